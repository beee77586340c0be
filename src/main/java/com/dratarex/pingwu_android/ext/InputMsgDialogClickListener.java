/*
 * Routes clicks for an InputMsgDialog: actionId 0 calls onOutsideClick and any other value calls
 * onSendClick, each with the dialog and the clicked view.
 */
package com.dratarex.pingwu_android.ext;

import android.view.View;

public final class InputMsgDialogClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * The dialog both handlers act on, passed unchanged.
     */
    public final InputMsgDialog dialog;

    public InputMsgDialogClickListener(InputMsgDialog inputMsgDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = inputMsgDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                InputMsgDialog.onOutsideClick(this.dialog, view);
                return;
            default:
                InputMsgDialog.onSendClick(this.dialog, view);
                return;
        }
    }
}
