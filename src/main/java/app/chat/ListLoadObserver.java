/*
 * Receives a loaded message list from a TitleFetchSource stream, hands it to the presenter for the
 * given page, then reports it to the caller's RequestCallback.
 */
package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;

import java.util.List;

public final class ListLoadObserver extends TitleFetchSource {
    public final RequestCallback callback;
    public final BaseChatPresenter presenter;
    public final int page;

    public ListLoadObserver(int page, RequestCallback callback, ChatPresenter presenter) {
        this.page = page;
        this.callback = callback;
        this.presenter = presenter;
    }

    public void onNext(Object result) {
        List list = (List) result;
        BaseChatPresenter presenter = this.presenter;
        int i = this.page;
        // Preparation runs before the caller is notified, so the presenter already has the page
        // when the success callback fires.
        presenter.prepareMessages(i, list);
        PushMessageHelper2.notifySuccess(this.callback, list);
    }

    public void onError(Throwable throwable) {
        // Stream errors carry no code, so -1 is passed along with the throwable's message.
        String msg = throwable.getMessage();
        PushMessageHelper2.notifyError(this.callback, -1, msg);
    }
}
