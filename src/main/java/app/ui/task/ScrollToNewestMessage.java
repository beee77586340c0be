package app.ui.task;

/**
 * Run on the main thread when a sent message succeeds (ChatCallback, kind 25): shows the list at
 * its newest message.
 */
public final class ScrollToNewestMessage implements Runnable {

    public final Object target;

    public final int kind;

    public ScrollToNewestMessage(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ChatCallback) this.target).chatView.getMessageLayout().scrollToBottom();
    }
}
