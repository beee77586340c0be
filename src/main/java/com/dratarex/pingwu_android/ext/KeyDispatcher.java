/*
 * Forwards raw key events on a View to InputMsgDialog (actionId 0), LabelEditDialog (1) or
 * SendMsgEditDialog (any other value), and returns the handler's result. Under View.OnKeyListener,
 * a true result stops the key from reaching the view's own handling.
 */
package com.dratarex.pingwu_android.ext;

import android.view.KeyEvent;
import android.view.View;

public final class KeyDispatcher implements View.OnKeyListener {
    public final int actionId;

    public KeyDispatcher(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                return InputMsgDialog.onIgnoreKey(view, i, keyEvent);
            case 1:
                return LabelEditDialog.onIgnoreKey(view, i, keyEvent);
            default:
                return SendMsgEditDialog.logKeyEvent(view, i, keyEvent);
        }
    }
}
