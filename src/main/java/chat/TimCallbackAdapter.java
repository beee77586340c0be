/*
 * Bridges a result-less V2TIMCallback to a RequestCallback: success is reported with a null
 * result, and an error passes the SDK's code and description on unchanged.
 */
package chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Reports an IM SDK call without a result (a revoke) to callback.
 */
public final class TimCallbackAdapter implements V2TIMCallback {
    public final RequestCallback callback;
    public final int kind;

    public TimCallbackAdapter(RequestCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // The result is null because the SDK call yields no value.
        PushMessageHelper2.notifySuccess(callback, null);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
