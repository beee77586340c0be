package app.chat;

import android.view.ViewTreeObserver;

/**
 * Added by a long press on a selectable message text (LongClickDispatcher). While the text
 * scrolls, a shown selection hides its handles and asks PreDrawListener for a refresh, which puts
 * them back at their new place.
 */
public final class SelectionScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SelectionController owner;
    public final int kind;

    public SelectionScrollListener(SelectionController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onScrollChanged() {
        SelectionController controller = this.owner;
        if (controller.hidden || controller.dismissed) return;
        if (controller.startHandle != null) controller.startHandle.popup.dismiss();
        if (controller.endHandle != null) controller.endHandle.popup.dismiss();
        controller.pendingRefresh = true;
    }
}
