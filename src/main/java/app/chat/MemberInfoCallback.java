/*
 * Adapts a raw request result into a member-info result for a wrapped RequestCallback, forwarding
 * success and error through PushMessageHelper2. Both values of kind take the same path.
 */
package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.IMMemberInfo;

public final class MemberInfoCallback extends RequestCallback {
    public final int kind;
    public final RequestCallback callback;

    public MemberInfoCallback(RequestCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        switch (kind) {
        case 0:
            PushMessageHelper2.notifyError(callback, errCode, errMsg);
            break;
        default:
            PushMessageHelper2.notifyError(callback, errCode, errMsg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
        case 0:
            // The data must be an IMMemberInfo, or the cast throws before the wrapped callback
            // hears anything.
            PushMessageHelper2.notifySuccess(callback, (IMMemberInfo) data);
            break;
        default:
            PushMessageHelper2.notifySuccess(callback, (IMMemberInfo) data);
        }
    }
}
