package app.search;

import android.view.View;

import app.chat.SelectionController;

/**
 * Attach-state listener of a text view with a selection (kind 1): once the view leaves the window,
 * the selection is dropped and the controller marked dismissed, so its handles are not shown again.
 */
public final class UserSearchListener implements View.OnAttachStateChangeListener {
    private final Object target;
    private final int kind;

    public UserSearchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        SelectionController controller = (SelectionController) target;
        controller.dismissed = true;
        controller.resetSelection();
    }
}
