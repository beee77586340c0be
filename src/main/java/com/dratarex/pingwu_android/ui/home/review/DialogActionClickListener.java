/*
 * Forwards a dialog button tap, with the dialog and the activity, to one of two static handlers
 * chosen by the type fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.review;

import android.app.Dialog;
import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int type;

    public final Dialog dialog;

    public final ReviewChildDetailsActivity activity;

    public DialogActionClickListener(Dialog dialog, ReviewChildDetailsActivity activity, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        int i2 = type;
        ReviewChildDetailsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // Type 0 goes to ReviewChildDetailsActivity.onReportClick; every other value goes to
        // reportClick on ReviewChildDetailsActivity$handleDetail$5$4$1$2.
        switch (i2) {
            case 0:
                ReviewChildDetailsActivity.onReportClick(dialog, activity, view);
                return;
            default:
                ReviewChildDetailsActivity$handleDetail$5$4$1$2.reportClick(dialog, activity, view);
                return;
        }
    }
}
