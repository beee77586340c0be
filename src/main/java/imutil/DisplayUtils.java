package imutil;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * The name a message's sender is shown under.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The group name card, else the friend remark, else the nickname, else the sender's id. */
    public static String getDisplayName(V2TIMMessage message) {
        if (message == null) return "";
        if (!TextUtils.isEmpty(message.getNameCard())) return message.getNameCard();
        if (!TextUtils.isEmpty(message.getFriendRemark())) return message.getFriendRemark();
        if (!TextUtils.isEmpty(message.getNickName())) return message.getNickName();
        return message.getSender();
    }
}
