package chat;

import app.chat.BaseChatPresenter;
import app.chat.util.EditorUtil;
import app.im.callback.RequestCallback;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;

import java.util.Collections;

/**
 * Shows the outcome of a message action in the chat: kind 0, a revoke, turns the row into the
 * revoke tip; kind 2, a delete, takes the row out. A failure is shown as a toast.
 */
public final class MessageActionCallback extends RequestCallback {
    public final BaseChatPresenter presenter;
    public final MessageInfo message;
    public final int kind;

    public MessageActionCallback(BaseChatPresenter presenter, MessageInfo message, int kind) {
        this.presenter = presenter;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.isNotReady()) return;
        if (kind == 0) {
            presenter.adapter.revoke(message.getId());
        } else {
            new MediaTaskCallback(presenter, Collections.singletonList(message), 5).onSuccess(null);
        }
    }

    @Override
    public void onError(int code, String desc) {
        EditorUtil.showToast(desc);
    }
}
