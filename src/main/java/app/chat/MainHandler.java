/*
 * Holds one Handler bound to the main looper, so code on any thread can post work to the UI
 * thread.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final MainHandler INSTANCE = new MainHandler();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
