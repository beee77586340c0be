/*
 * Runs before each draw of the view tree it is registered on and does two jobs for its
 * SelectionController. It turns a pending refresh request into one delayed run of refreshRunnable,
 * and it records the anchor view's x position in the window.
 */
package app.chat;

import android.view.View;
import android.view.ViewTreeObserver;

import app.dispatch.DispatchRunnable;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SelectionController owner;

    public PreDrawListener(SelectionController selectionController) {
        this.owner = selectionController;
    }

    @Override
    public final boolean onPreDraw() {
        SelectionController selectionController = this.owner;
        boolean pending = selectionController.pendingRefresh;
        View view = selectionController.anchorView;
        if (pending) {
            selectionController.pendingRefresh = false;
            DispatchRunnable dispatchRunnable = selectionController.refreshRunnable;
            // Any queued copy is removed before posting, so several requests within 100 ms
            // collapse into a single run after the last one.
            view.removeCallbacks(dispatchRunnable);
            view.postDelayed(dispatchRunnable, 100);
        }
        // A windowX of 0 is taken as not yet measured, so an anchor that really sits at x 0 is
        // measured again on every pass.
        if (selectionController.windowX == 0) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            selectionController.windowX = location[0];
        }
        // Returning true lets the draw go ahead.
        return true;
    }
}
