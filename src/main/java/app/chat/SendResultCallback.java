package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

/**
 * Follows one message of the presenter's list. Kind 0 (a send) marks it sent (2) or failed (3);
 * kind 1 (a local insert) keeps its status. Either way its row is refreshed and callback told.
 */
public final class SendResultCallback extends RequestCallback {
    public final BaseChatPresenter presenter;
    public final RequestCallback callback;
    public final MessageInfo info;
    public final int kind;

    public SendResultCallback(BaseChatPresenter presenter, RequestCallback callback, MessageInfo info, int kind) {
        this.presenter = presenter;
        this.callback = callback;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.isNotReady()) return;
        if (kind == 0) info.setStatus(2);
        presenter.adapter.update(info);
        if (kind == 0) presenter.onMessageSent();
        PushMessageHelper2.notifySuccess(callback, info);
    }

    @Override
    public void onError(int code, String desc) {
        if (presenter.isNotReady()) return;
        if (kind == 0) {
            info.setStatus(3);
            presenter.adapter.update(info);
        }
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
