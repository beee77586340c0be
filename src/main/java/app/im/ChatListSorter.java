package app.im;

import app.chat.ImValueCallback;
import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.garlator.lib_base.utils.LogUtil;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's message manager (sending, history pages, deleting) and a result callback for IM
 * calls whose outcome is only logged: kind 8 saves a draft, kind 9 registers the offline push
 * token.
 */
public final class ChatListSorter implements V2TIMCallback {
    public final int kind;

    public ChatListSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        LogUtil.INSTANCE.e("ChatListSorter", "im call " + kind + " succeeded");
    }

    @Override
    public void onError(int code, String desc) {
        LogUtil.INSTANCE.e("ChatListSorter", "im call " + kind + " failed: " + code + " " + desc);
    }

    /**
     * Sends info to the user (or group) id; callback hears the MessageInfo on success and the
     * upload progress on the way. Returns the message id the SDK assigned.
     */
    public String sendMessage(MessageInfo info, boolean isGroup, String id, RequestCallback callback) {
        return V2TIMManager.getMessageManager().sendMessage(info.getV2TIMMessage(), isGroup ? null : id, isGroup ? id : null,
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        if (callback != null) callback.onProgress(progress, 100);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        PushMessageHelper2.notifySuccess(callback, info);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        PushMessageHelper2.notifyError(callback, code, desc);
                    }
                });
    }

    /**
     * One page of count messages next to anchor: type 0 pages older ones (newest first), any other
     * type newer ones (oldest first). Without an anchor the page starts at the newest message.
     */
    public static void loadHistory(int count, int type, MessageInfo anchor, RequestCallback callback, String id, boolean isGroup) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(count);
        option.setGetType(type == 0 ? 1 : 2);
        if (anchor != null) option.setLastMsg(anchor.getV2TIMMessage());
        if (isGroup) option.setGroupID(id);
        else option.setUserID(id);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new ImValueCallback(callback, 1));
    }

    /** Deletes the messages from the signed-in user's history. */
    public static void process(List messages, RequestCallback callback) {
        List<V2TIMMessage> list = new ArrayList<>();
        for (Object info : messages) list.add(((MessageInfo) info).getV2TIMMessage());
        V2TIMManager.getMessageManager().deleteMessages(list, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                PushMessageHelper2.notifySuccess(callback, null);
            }

            @Override
            public void onError(int code, String desc) {
                PushMessageHelper2.notifyError(callback, code, desc);
            }
        });
    }
}
