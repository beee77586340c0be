package app.chat;

import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import display.DisplayUtils;

/**
 * Locates a message that is not in the list yet: a revoked one fails with "origin msg is revoked"
 * (LocateCallback kind 0), any other one has the list reloaded around it (LocateCallback kind 1).
 */
public final class FindMessagesCallback implements V2TIMValueCallback<List<V2TIMMessage>> {
    public final SendCallback target;
    public final int kind;

    public FindMessagesCallback(SendCallback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(List<V2TIMMessage> messages) {
        BaseChatPresenter presenter = target.presenter;
        if (messages == null || messages.isEmpty() || presenter.isNotReady()) {
            PushMessageHelper2.notifyError(target.callback, -1, "origin msg is not found");
            return;
        }
        V2TIMMessage message = messages.get(0);
        if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            new LocateCallback(target, 0).onError(-1, "origin msg is revoked");
            return;
        }
        MessageInfo anchor = DisplayUtils.toMessageInfo(message, false);
        presenter.fetchMessages(3, anchor, new LocateCallback(target, 1), presenter.getChatInfo().getId());
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(target.callback, code, desc);
    }
}
