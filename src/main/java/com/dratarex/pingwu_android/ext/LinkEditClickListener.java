/*
 * Handles clicks in a LinkEditDialog: actionId 1 calls LinkEditDialog.onSendClick with the dialog
 * and view, while 0 and every other id call the dialog's dismiss directly.
 */
package com.dratarex.pingwu_android.ext;

import android.view.View;

public final class LinkEditClickListener implements View.OnClickListener {
    public final int actionId;
    public final LinkEditDialog dialog;

    public LinkEditClickListener(LinkEditDialog linkEditDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = linkEditDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Same as the default branch; only id 1 takes a different path.
                this.dialog.dismiss();
                return;
            case 1:
                LinkEditDialog.onSendClick(this.dialog, view);
                return;
            default:
                // The dialog's dismiss() clears both fields, as the dismiss view's wiring does first.
                this.dialog.dismiss();
                return;
        }
    }
}
