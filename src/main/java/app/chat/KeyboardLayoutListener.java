/*
 * Resizes the activity's content view when the soft keyboard opens or closes, reading and updating
 * state held by SoftKeyboardResizer.
 */
package app.chat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SoftKeyboardResizer owner;

    public KeyboardLayoutListener(SoftKeyboardResizer owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        SoftKeyboardResizer owner = this.owner;
        // The height at the first layout is kept as the size to restore once the keyboard hides.
        if (owner.firstLayout) {
            owner.fullHeight = owner.contentView.getHeight();
            owner.firstLayout = false;
        }
        Rect bounds = new Rect();
        owner.contentView.getWindowVisibleDisplayFrame(bounds);
        int visibleHeight = bounds.bottom - bounds.top;
        // lastVisibleHeight starts at 0, so the first pass always resizes; later passes act only
        // when the visible frame height changes.
        if (visibleHeight != owner.lastVisibleHeight) {
            View rootView = owner.contentView.getRootView();
            int overlap = rootView.getHeight() - visibleHeight;
            int threshold = rootView.getHeight() / 4;
            // An overlap of more than a quarter of the root is taken as a keyboard. With root 2000
            // and visible 1200, the overlap of 800 exceeds 500, so the height becomes 1200 plus
            // the status bar height.
            if (overlap > threshold) {
                FrameLayout.LayoutParams params = owner.contentParams;
                params.height = rootView.getHeight() - overlap + owner.statusBarHeight;
            } else {
                owner.contentParams.height = owner.fullHeight;
            }
            owner.contentView.requestLayout();
            owner.lastVisibleHeight = visibleHeight;
        }
    }
}
