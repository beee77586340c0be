package app.util;

import android.text.TextUtils;

import com.dratarex.pingwu_android.entity.im.MessageCustom;
import com.dratarex.pingwu_android.entity.im.MessageTipsBean;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat presenter's readers of custom-message payloads: a MessageCustom JSON in the custom
 * element's data.
 */
public final class DisplayUtils {
    /** MessageCustom type of the signal that tells an open chat to refresh its article push. */
    public static final String TYPE_ARTICLE_PUSH = "article_push";

    private DisplayUtils() {
    }

    /** The payload as MessageCustom, or null when it is no such JSON. */
    public static MessageCustom readCustom(byte[] data) {
        if (data == null || data.length == 0) return null;
        try {
            return new Gson().fromJson(new String(data, StandardCharsets.UTF_8), MessageCustom.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True for an article-push signal, which is no chat message of its own. */
    public static boolean isArticlePushData(byte[] data) {
        MessageCustom custom = readCustom(data);
        return custom != null && TextUtils.equals(custom.type, TYPE_ARTICLE_PUSH);
    }

    /** Custom data that raises no notification: the article-push signal. */
    public static boolean isIgnoredData(byte[] data) {
        return isArticlePushData(data);
    }

    /** A tip row showing the custom message's content, bound to the SDK message that carries it. */
    public static MessageTipsBean createCustomMessageInfo(MessageCustom custom, V2TIMMessage message) {
        MessageTipsBean tips = new MessageTipsBean();
        tips.setCommonAttribute(message);
        tips.setText(custom.content);
        tips.setTipType(MessageTipsBean.MSG_TYPE_GROUP_TIP);
        tips.setViewHolderType(256);
        return tips;
    }

    /** An IM SDK result list as the ArrayList its callers hand on. */
    public static ArrayList toArrayList(List list) {
        return new ArrayList(list);
    }
}
