package app.ui.task;

/** A mention in the chat input: the text range from start (its "@") to end, as TIMMentionEditText finds it. */
public final class SendCallback {
    public final int start;
    public final int end;

    public SendCallback(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
