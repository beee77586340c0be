package app.chat.util;

/**
 * The toast provider EditorUtil falls back to when a request names none.
 */
public class ToastStyle {
    public final int mode;

    public ToastStyle(int mode) {
        this.mode = mode;
    }
}
