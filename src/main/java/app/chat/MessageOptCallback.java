package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * Forwards IM SDK results to target. Kind 0 answers a receive-option query with true when the
 * first user's option is 2 (receive without notifying); kind 1 reports a plain success (the IM
 * login) as Boolean.TRUE, after applying a vendor push token that arrived before that login.
 */
public final class MessageOptCallback implements V2TIMCallback, V2TIMValueCallback {
    public final int kind;
    public final RequestCallback target;

    public MessageOptCallback(int kind, RequestCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        if (kind == 1 && ImLoginHelper.pendingPushId != null) {
            ImLoginHelper.setOfflinePushConfig2(ImLoginHelper.pendingPushId, ImLoginHelper.pendingPushConfig);
            ImLoginHelper.pendingPushId = null;
            ImLoginHelper.pendingPushConfig = null;
        }
        PushMessageHelper2.notifySuccess(target, Boolean.TRUE);
    }

    @Override
    public void onSuccess(Object result) {
        if (kind != 0) {
            PushMessageHelper2.notifySuccess(target, result);
            return;
        }
        List list = (List) result;
        if (list == null || list.isEmpty()) {
            PushMessageHelper2.notifyError(target, -1, "getC2CReceiveMessageOpt null");
        } else {
            V2TIMReceiveMessageOptInfo info = (V2TIMReceiveMessageOptInfo) list.get(0);
            PushMessageHelper2.notifySuccess(target, info.getC2CReceiveMessageOpt() == 2);
        }
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(target, code, desc);
    }
}
