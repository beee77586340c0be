/*
 * Adapts V2TIM SDK callbacks for a user-profile request to the app's RequestCallback. Errors, and
 * successes that carry no value, are forwarded through PushMessageHelper2. A value result is
 * reduced to its first V2TIMUserFullInfo, whose user ID, nickname and face URL are copied into an
 * IMMemberInfo and delivered.
 */
package app.chat;

import com.dratarex.pingwu_android.entity.im.IMMemberInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;

import java.util.List;

public final class UserInfoCallback implements V2TIMCallback, V2TIMValueCallback {
    public final int kind;
    public final RequestCallback target;

    public UserInfoCallback(RequestCallback requestCallback, int i) {
        this.kind = i;
        this.target = requestCallback;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onError(int i, String str) {
        // Both branches forward the same way, so kind has no effect on errors.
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
        List list = (List) obj;
        // Only the first profile is used. An empty list leaves the target with no notification at
        // all.
        if (!list.isEmpty()) {
            IMMemberInfo iMMemberInfo = new IMMemberInfo();
            V2TIMUserFullInfo v2TIMUserFullInfo = (V2TIMUserFullInfo) list.get(0);
            iMMemberInfo.setAccount(v2TIMUserFullInfo.getUserID());
            iMMemberInfo.setNickName(v2TIMUserFullInfo.getNickName());
            iMMemberInfo.setIconUrl(v2TIMUserFullInfo.getFaceUrl());
            PushMessageHelper2.notifySuccess(this.target, iMMemberInfo);
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onSuccess() {
        // Either kind reports success with a null result.
        switch (this.kind) {
            case 0:
                PushMessageHelper2.notifySuccess(this.target, null);
                return;
            default:
                PushMessageHelper2.notifySuccess(this.target, null);
                return;
        }
    }
}
