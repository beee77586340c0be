/*
 * This is the last stage of the reply lookup: it passes the emitted result to callback, and
 * reports a stream error with code -1 and the throwable's message.
 */
package app.observer;

import app.chat.BaseChatPresenter;
import app.chat.TitleFetchSource;
import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;

/**
 * Hands the messages whose replies were resolved (ReplyLookupSource) to the callback; an error
 * reports code -1.
 */
public final class ReplyResultObserver extends TitleFetchSource {
    public final BaseChatPresenter presenter;
    public final RequestCallback callback;

    public ReplyResultObserver(BaseChatPresenter presenter, RequestCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onNext(Object result) {
        PushMessageHelper2.notifySuccess(callback, result);
    }

    @Override
    public void onError(Throwable throwable) {
        // A Throwable carries no SDK error code, so -1 stands in for one.
        PushMessageHelper2.notifyError(callback, -1, throwable.getMessage());
    }
}
