package display;

import android.content.Context;
import android.text.TextUtils;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageFaceBean;
import com.dratarex.pingwu_android.entity.im.MessageFileBean;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageLocationBean;
import com.dratarex.pingwu_android.entity.im.MessageMergeBean;
import com.dratarex.pingwu_android.entity.im.MessageNoType;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.entity.im.MessageSoundBean;
import com.dratarex.pingwu_android.entity.im.MessageTextBean;
import com.dratarex.pingwu_android.entity.im.MessageTipsBean;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.entity.im.ReplyPreviewBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * The chat's view helpers: dp to px, the screen width, the label of a message type, and the
 * conversion of an SDK message into the MessageInfo bean the chat list shows.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The bracketed label of an SDK element type, as a reply preview shows it; "" for text. */
    public static String getMessageTypeLabel(int elemType) {
        int res;
        switch (elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: res = R.string.summary_image; break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND: res = R.string.summary_sound; break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO: res = R.string.summary_video; break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE: res = R.string.summary_file; break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE: res = R.string.summary_emoji; break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER: res = R.string.summary_forward; break;
            default: return "";
        }
        return com.blankj.utilcode.util.StringUtils.getString(res);
    }

    /**
     * The bean for an SDK message: a text carrying a "messageReply" preview in its cloud custom
     * data becomes a reply, any other message the bean of its element type, and a type the chat
     * can't show the "not supported" text. Null for no message or a reply of a later version.
     * Every caller passes false as the second argument; it changes nothing here.
     */
    public static MessageInfo toMessageInfo(V2TIMMessage message, boolean ignored) {
        if (message == null) return null;
        MessageInfo info;
        ReplyPreviewBean preview = readReplyPreview(message);
        if (preview != null && message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            if (preview.getVersion() > 1) return null;
            info = new MessageReplyBean(preview);
        } else {
            switch (message.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT: info = new MessageTextBean(); break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: info = new MessageImageBean(); break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND: info = new MessageSoundBean(); break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO: info = new MessageVideoBean(); break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FILE: info = new MessageFileBean(); break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION: info = new MessageLocationBean(); break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FACE: info = new MessageFaceBean(); break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER: info = new MessageMergeBean(); break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS: info = new MessageTipsBean(); break;
                default: info = new MessageNoType(); break;
            }
        }
        info.setCommonAttribute(message);
        info.onProcessMessage(message);
        return info;
    }

    private static ReplyPreviewBean readReplyPreview(V2TIMMessage message) {
        String data = message.getCloudCustomData();
        if (TextUtils.isEmpty(data)) return null;
        try {
            JsonElement root = JsonParser.parseString(data);
            if (!root.isJsonObject()) return null;
            JsonElement reply = ((JsonObject) root).get("messageReply");
            if (reply == null || !reply.isJsonObject()) return null;
            return new Gson().fromJson(reply, ReplyPreviewBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
