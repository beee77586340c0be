/*
 * Handles clicks in a SendMsgEditDialog: actionId 0 dismisses the dialog directly, and every other
 * value calls SendMsgEditDialog.sendTextOnClick with the dialog and the clicked view.
 */
package com.dratarex.pingwu_android.ext;

import android.view.View;

public final class SendMsgEditClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * The dialog both branches act on.
     */
    public final SendMsgEditDialog dialog;

    public SendMsgEditClickListener(SendMsgEditDialog sendMsgEditDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = sendMsgEditDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                SendMsgEditDialog.sendTextOnClick(this.dialog, view);
                return;
        }
    }
}
