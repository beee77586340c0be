/*
 * Reacts to view layout changes for one of three owners chosen by actionId. InputMsgDialog and
 * LabelEditDialog get their own handlers, and any other id adjusts a MessageRecyclerView's scroll
 * in place.
 */
package com.dratarex.pingwu_android.ext;

import android.view.KeyEvent;
import android.view.View;

import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int actionId;
    /**
     * Dialog and View both implement KeyEvent.Callback, so this one field can hold either a dialog
     * or the recycler view. The casts below throw if it does not match actionId.
     */
    public final KeyEvent.Callback callback;

    public LayoutChangeDispatcher(KeyEvent.Callback callback, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int defaultState;
        switch (this.actionId) {
            case 0:
                InputMsgDialog.onKeyboardLayoutChange((InputMsgDialog) this.callback, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            case 1:
                LabelEditDialog.onKeyboardLayoutChange((LabelEditDialog) this.callback, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                KeyEvent.Callback callback = this.callback;
                MessageRecyclerView messageRecyclerView = (MessageRecyclerView) callback;
                defaultState = MessageRecyclerView.DEFAULT_MODE;
                messageRecyclerView.getClass();
                // Old height is oldBottom minus oldTop, and new height is bottom minus top.
                // Example: old 0 to 1000 and new 600 to 1000 give heights of 1000 and 400; because
                // the top moved down, the list scrolls by 600.
                int i9 = i8 - i6;
                int i10 = i4 - i2;
                // keep the bottom content visible when the list shrinks from the top (e.g. keyboard shown)
                if (!(i9 == 0 || i9 <= i10 || i6 >= i2)) {
                    ((MessageRecyclerView) callback).scrollBy(0, (i9 - i10));
                    return;
                }
                return;
        }
    }
}
