package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import display.DisplayUtils;

/**
 * Turns a page of SDK messages into chat items for target. Deleted (4) messages are left out, and
 * so is any message DisplayUtils cannot convert; a revoked one (6) becomes its revoke tip.
 */
public final class ImValueCallback implements V2TIMValueCallback<List<V2TIMMessage>> {
    public final RequestCallback target;
    public final int kind;

    public ImValueCallback(RequestCallback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(List<V2TIMMessage> messages) {
        List<MessageInfo> list = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            if (message.getStatus() == 4) continue;
            MessageInfo info = DisplayUtils.toMessageInfo(message, false);
            if (info != null) list.add(info);
        }
        PushMessageHelper2.notifySuccess(target, list);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(target, code, desc);
    }
}
