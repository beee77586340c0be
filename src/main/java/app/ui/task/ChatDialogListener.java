package app.ui.task;

/** A chat-screen action run on a click. */
public interface ChatDialogListener {
    void onAction();
}
