/*
 * Touch listener for a SelectionController whose behavior depends on mode. Mode 0 records where
 * the touch landed. Any other mode hides the selection and clears the touch listener of the
 * anchor's root view. It never consumes the event.
 */
package app.chat;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final int mode;
    public final SelectionController owner;

    public TouchListener(SelectionController selectionController, int i) {
        this.mode = i;
        this.owner = selectionController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SelectionController owner = this.owner;
        switch (mode) {
            case 0:
                owner.getClass();
                // Coordinates are relative to the touched view and truncated to int.
                owner.touchX = (int) motionEvent.getX();
                owner.touchY = (int) motionEvent.getY();
                return false;
            default:
                owner.hide();
                // Clearing the root view's listener means the hide runs once per registration.
                owner.anchorView.getRootView().setOnTouchListener(null);
                return false;
        }
    }
}
