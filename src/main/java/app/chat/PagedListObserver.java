/*
 * Passes a loaded page of messages to the presenter and then to the caller's callback, with the
 * page size fixed at 20.
 */
package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;

import java.util.List;

public final class PagedListObserver extends RequestCallback {
    public final RequestCallback callback;
    public final int mode;
    public final int pageSize;
    public final BaseChatPresenter presenter;

    public PagedListObserver(ChatPresenter presenter, int mode, RequestCallback callback) {
        this.mode = mode;
        this.pageSize = 20;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        List messages = (List) data;
        BaseChatPresenter presenter = this.presenter;
        int mode = this.mode;
        // Only mode 1 updates blocked, which becomes true when the page is full (20 or more
        // messages); other modes leave it unchanged.
        if (mode == 1) {
            presenter.blocked = messages.size() >= this.pageSize;
        }
        // The mode also serves as the argument the presenter uses to prepare the messages.
        presenter.prepareMessages(mode, messages);
        PushMessageHelper2.notifySuccess(this.callback, messages);
    }

    public void onError(int code, String message) {
        PushMessageHelper2.notifyError(this.callback, code, message);
    }
}
