package app.chat.util;

import toast.ToastHost;

/**
 * One toast request: its text, where it is shown, how it looks and for how long (-1: not chosen,
 * 0 short, 1 long).
 */
public final class ToastParams {
    public CharSequence text;
    public ToastHost host;
    public ToastStyle provider;
    public ToastAppearance style;
    public int duration = -1;
}
