/*
 * Handles the two report actions of a dialog raised from the detail screen. Each gets the stored
 * dialog and activity plus the clicked view.
 */
package com.dratarex.pingwu_android.ui.find.dynamic;

import android.app.Dialog;
import android.view.View;

public final class DynamicDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final DynamicDetailsActivity activity;

    public DynamicDialogClickListener(Dialog dialog, DynamicDetailsActivity aty, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = aty;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        DynamicDetailsActivity aty = this.activity;
        Dialog dialog = this.dialog;
        // Mode 0 reports through onReportClick; every other value calls reportReply on the helper
        // class DynamicDetailsActivity$handleDetailData$8$2$1$1.
        switch (mode) {
            case 0:
                DynamicDetailsActivity.onReportClick(dialog, aty, v);
                return;
            default:
                DynamicDetailsActivity$handleDetailData$8$2$1$1.reportReply(dialog, aty, v);
        }
    }
}
