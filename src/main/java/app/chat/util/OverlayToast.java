/*
 * Shows the toast by adding its view straight to the WindowManager, using the position, margins
 * and duration kept by ToastCompat. A main-looper Handler then runs cancel, which takes the view
 * out again, and the showing flag pairs each addView with one removal.
 */
package app.chat.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

/**
 * A toast drawn in a window of its own: over the given activity, or, with the overlay permission,
 * over everything from the application context. It goes away after 2 s (3.5 s when long).
 */
public final class OverlayToast extends ToastCompat {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Context context;
    /**
     * One Runnable instance, so cancel removes exactly the timeout that show posted.
     */
    private final Runnable hide = this::cancel;
    private boolean showing;

    public OverlayToast(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        // Nothing is added without a view, and a show while already shown is ignored rather than
        // adding the view a second time.
        if (view == null || showing) return;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.format = PixelFormat.TRANSLUCENT;
        lp.type = context instanceof Activity ? WindowManager.LayoutParams.TYPE_APPLICATION
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        lp.gravity = gravity;
        lp.x = xOffset;
        lp.y = yOffset;
        lp.horizontalMargin = horizontalMargin;
        lp.verticalMargin = verticalMargin;
        wm.addView(view, lp);
        showing = true;
        // Duration 1 is the long toast at 3500 ms; any other value gives 2000 ms.
        HANDLER.postDelayed(hide, duration == 1 ? 3500 : 2000);
    }

    @Override
    public void cancel() {
        HANDLER.removeCallbacks(hide);
        if (!showing) return;
        showing = false;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Only a view still attached to a window is removed.
        if (wm != null && view != null && view.getParent() != null) wm.removeViewImmediate(view);
    }
}
