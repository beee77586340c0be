/*
 * Holds the state KeyboardLayoutListener needs to resize an activity's content view around the
 * soft keyboard, and registers that listener when constructed.
 */
package app.chat;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class SoftKeyboardResizer {
    public final FrameLayout.LayoutParams contentParams;
    public boolean firstLayout = true;
    public int fullHeight;
    public int lastVisibleHeight;
    public final int statusBarHeight;
    public final View contentView;

    public SoftKeyboardResizer(Activity activity) {
        // The status bar height comes from the platform's status_bar_height dimension and is added
        // back when the content view shrinks.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
        // The first child of android.R.id.content is the activity's own layout; its params must be
        // FrameLayout params for the cast below to succeed.
        View content = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }
}
