/*
 * Both outcomes of the quoted-message lookup lead to the same step: the reply goes to
 * presenter.handleNewMessage, unless the presenter reports it is not ready.
 */
package app.chat;

import app.im.callback.RequestCallback;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

/**
 * Shows a received reply once its quoted message is resolved (or could not be).
 */
public final class ReplyReadyCallback extends RequestCallback {
    public final BaseChatPresenter presenter;
    public final MessageInfo info;
    public final int kind;

    public ReplyReadyCallback(BaseChatPresenter presenter, MessageInfo info, int kind) {
        this.presenter = presenter;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (!presenter.isNotReady()) presenter.handleNewMessage(info);
    }

    @Override
    public void onError(int code, String desc) {
        // A failed lookup still shows the reply; only the presenter's readiness decides.
        if (!presenter.isNotReady()) presenter.handleNewMessage(info);
    }
}
