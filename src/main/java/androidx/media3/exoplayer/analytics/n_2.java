package androidx.media3.exoplayer.analytics;

import app.ui.task.ChatCallback;

/**
 * Run on the main thread when a sent message succeeds (ChatCallback, kind 25): shows the list at
 * its newest message.
 */
public final class n_2 implements Runnable {

    public final Object target;

    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ChatCallback) this.target).chatView.getMessageLayout().scrollToBottom();
    }
}
