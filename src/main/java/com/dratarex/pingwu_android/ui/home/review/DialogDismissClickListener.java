/*
 * Passes the dialog it holds to a dismiss handler picked by type: 0 uses
 * ReviewChildDetailsActivity.onDialogDismissClick, and any other value uses dismissClick on
 * ReviewChildDetailsActivity$handleDetail$5$4$1$2.
 */
package com.dratarex.pingwu_android.ui.home.review;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int type;

    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        int i2 = type;
        Dialog dialog = this.dialog;
        switch (i2) {
            case 0:
                ReviewChildDetailsActivity.onDialogDismissClick(dialog, view);
                return;
            default:
                ReviewChildDetailsActivity$handleDetail$5$4$1$2.dismissClick(dialog, view);
                return;
        }
    }
}
