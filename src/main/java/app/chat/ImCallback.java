/*
 * Adapts V2TIM SDK callbacks to the app's RequestCallback. Each error is forwarded with its code
 * and message through PushMessageHelper2. A value result is converted to an ArrayList, and a
 * success with no value is reported with null.
 */
package app.chat;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.im.callback.RequestCallback;
import app.util.DisplayUtils;
import app.util.conv.PushMessageHelper2;

import java.util.ArrayList;
import java.util.List;

public final class ImCallback implements V2TIMCallback, V2TIMValueCallback {
    public final int kind;
    public final RequestCallback target;

    public ImCallback(RequestCallback requestCallback, int i) {
        this.kind = i;
        this.target = requestCallback;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onError(int i, String str) {
        // Both branches make the same call, so kind does not change how errors are forwarded.
        switch (this.kind) {
            case 0:
                PushMessageHelper2.notifyError(this.target, i, str);
                break;
            default:
                PushMessageHelper2.notifyError(this.target, i, str);
                break;
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMValueCallback
    public final void onSuccess(Object obj) {
        // The result must be a List; any other type fails the cast with a ClassCastException.
        ArrayList list = DisplayUtils.toArrayList((List) obj);
        PushMessageHelper2.notifySuccess(this.target, list);
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onSuccess() {
        PushMessageHelper2.notifySuccess(this.target, null);
    }
}
