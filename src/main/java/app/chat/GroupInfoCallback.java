package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * Answers whether a group is muted for notifications: true when its receive option is 2. A group
 * the server does not know fails with its result code.
 */
public final class GroupInfoCallback implements V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    public final int kind;
    public final RequestCallback target;

    public GroupInfoCallback(int kind, RequestCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(List<V2TIMGroupInfoResult> results) {
        if (results == null || results.isEmpty()) {
            PushMessageHelper2.notifyError(target, -1, "getGroupsInfo null");
            return;
        }
        V2TIMGroupInfoResult result = results.get(0);
        if (result.getResultCode() != 0 || result.getGroupInfo() == null) {
            PushMessageHelper2.notifyError(target, result.getResultCode(), result.getResultMessage());
            return;
        }
        PushMessageHelper2.notifySuccess(target, result.getGroupInfo().getRecvOpt() == 2);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(target, code, desc);
    }
}
