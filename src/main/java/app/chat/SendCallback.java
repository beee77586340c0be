package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;

/**
 * Hands the outcome of a presenter step (kind 0 a local insert, 2 locating a message, 3 a resend)
 * on to callback.
 */
public final class SendCallback extends RequestCallback {
    public final int kind;
    public final RequestCallback callback;
    public final BaseChatPresenter presenter;

    public SendCallback(int kind, RequestCallback callback, BaseChatPresenter presenter) {
        this.kind = kind;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        PushMessageHelper2.notifySuccess(callback, result);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
