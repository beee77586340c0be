package chatkit;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

/**
 * Result of a message sent straight through the IM SDK (not through a chat's presenter), handed
 * on to callback when there is one.
 */
public final class MessageSendCallback implements V2TIMSendCallback<V2TIMMessage> {
    public final int kind;
    public final RequestCallback callback;

    public MessageSendCallback(int kind, RequestCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
        if (callback != null) callback.onProgress(progress, 100);
    }

    @Override
    public void onSuccess(V2TIMMessage message) {
        PushMessageHelper2.notifySuccess(callback, message);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
