package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Reports an IM action without a result (pin, blacklist, receive option) to callback.
 */
public final class ActionCallback implements V2TIMCallback {
    public final RequestCallback callback;

    public ActionCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        PushMessageHelper2.notifySuccess(callback, null);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
