/*
 * Pages through a chat's history with the IM SDK's message manager, converts each message with
 * DisplayUtils.toMessageInfo and keeps only image and video beans, so a page can hold fewer than
 * PAGE_SIZE items or none at all. Both results and errors reach the caller's callback through
 * PushMessageHelper2.
 */
package imagescan;

import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import display.DisplayUtils;

/**
 * Loads the image and video messages of one chat around an anchor for the image/video pager:
 * mode 0 the older ones (newest first), mode 1 the newer ones (oldest first). The callback gets a
 * mutable list of MessageInfo.
 */
public class ScanMessageLoader {
    public static final int PAGE_SIZE = 20;

    public void loadMessages(int mode, MessageInfo anchor, RequestCallback callback, String chatId, boolean group) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        // Any mode other than 0 is treated as mode 1 and loads newer messages.
        option.setGetType(mode == 0 ? 1 : 2);
        option.setCount(PAGE_SIZE);
        option.setLastMsg(anchor == null ? null : anchor.getV2TIMMessage());
        // A group chat is queried by group id and a one-to-one chat by user id; only one of the
        // two is set.
        if (group) {
            option.setGroupID(chatId);
        } else {
            option.setUserID(chatId);
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<MessageInfo> media = new ArrayList<>();
                for (V2TIMMessage message : messages) {
                    MessageInfo info = DisplayUtils.toMessageInfo(message, false);
                    // The count is applied before this filter, so text messages among the 20
                    // fetched use up page slots without appearing in the list.
                    if (info instanceof MessageImageBean || info instanceof MessageVideoBean) {
                        media.add(info);
                    }
                }
                PushMessageHelper2.notifySuccess(callback, media);
            }

            @Override
            public void onError(int code, String desc) {
                PushMessageHelper2.notifyError(callback, code, desc);
            }
        });
    }
}
