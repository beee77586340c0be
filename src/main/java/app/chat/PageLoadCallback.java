/*
 * Completes a one-shot Emitter after a page of messages loads. The page is added to an accumulator
 * list, and the presenter is told whether more pages may follow. Mode 0 stores that hint in
 * presenter.blocked and any other mode in presenter.paused; otherwise both modes behave the same.
 */
package app.chat;

import app.im.callback.RequestCallback;
import app.stream.Emitter;

import java.util.ArrayList;
import java.util.List;

public final class PageLoadCallback extends RequestCallback {
    public final int mode;
    public final Emitter callback;

    public final List list;
    public final BaseChatPresenter presenter;
    public final int pageSize;

    public PageLoadCallback(BaseChatPresenter presenter, ArrayList accumulator, int pageSize, Emitter emitter,
                            int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.list = accumulator;
        this.pageSize = pageSize;
        this.callback = emitter;
    }

    public void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                deliver((List) result);
                return;
            default:
                deliver((List) result);
                return;
        }
    }

    /**
     * The SDK code is dropped; only the description reaches the stream, wrapped in a Throwable.
     */
    public void onError(int code, String desc) {
        Emitter cb = this.callback;
        switch (this.mode) {
            case 0:
                cb.onError(new Throwable(desc));
                return;
            default:
                cb.onError(new Throwable(desc));
                return;
        }
    }

    public final void deliver(List messages) {
        List allTasks = this.list;
        Emitter emitter = this.callback;
        switch (this.mode) {
            case 0:
                // A null page leaves the flag untouched and still emits the accumulator as it was.
                if (messages != null) {
                    allTasks.addAll(messages);
                    // A full page means more may remain. With pageSize 20, a page of 20 sets the
                    // flag true and a page of 19 sets it false.
                    presenter.blocked = messages.size() >= this.pageSize;
                }
                emitter.onNext(allTasks);
                emitter.onComplete();
                return;
            default:
                if (messages != null) {
                    allTasks.addAll(messages);
                    presenter.paused = messages.size() >= this.pageSize;
                }
                emitter.onNext(allTasks);
                emitter.onComplete();
                return;
        }
    }
}
