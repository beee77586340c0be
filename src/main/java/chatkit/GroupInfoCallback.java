package chatkit;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;

/**
 * Hands a profile look-up's result (kind 0 the peer's profile, 1 the friend entry) on to the
 * chat screen's callback.
 */
public final class GroupInfoCallback extends RequestCallback {
    public final RequestCallback callback;
    public final int kind;

    public GroupInfoCallback(RequestCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        PushMessageHelper2.notifySuccess(callback, result);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
