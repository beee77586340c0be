/*
 * Handles clicks in a LabelEditDialog: actionId 1 calls LabelEditDialog.onSendClick, while 0 and
 * every other value dismiss the dialog directly.
 */
package com.dratarex.pingwu_android.ext;

import android.view.View;

public final class LabelEditClickListener implements View.OnClickListener {
    public final int actionId;
    public final LabelEditDialog dialog;

    public LabelEditClickListener(LabelEditDialog labelEditDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = labelEditDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Same action as the default branch, so ids 0, 2 and higher all close the dialog
                // without going through a handler.
                this.dialog.dismiss();
                return;
            case 1:
                LabelEditDialog.onSendClick(this.dialog, view);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
