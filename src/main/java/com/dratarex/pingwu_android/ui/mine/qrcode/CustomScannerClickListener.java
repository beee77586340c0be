/*
 * Serves several views of a CustomScannerActivity through one click listener, with the handler
 * chosen by the action code given to the constructor. Code 0 finishes the activity directly, 1
 * calls the open-type handler, and any other code calls the permission handler.
 */
package com.dratarex.pingwu_android.ui.mine.qrcode;

import android.view.View;

public final class CustomScannerClickListener implements View.OnClickListener {
    public final int action;
    public final CustomScannerActivity activity;

    public CustomScannerClickListener(CustomScannerActivity customScannerActivity, int i) {
        this.action = i;
        this.activity = customScannerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CustomScannerActivity customScannerActivity = this.activity;
        switch (i) {
            case 0:
                // Case 0 needs no helper, since finish() closes the activity without using the
                // clicked view.
                customScannerActivity.finish();
                return;
            case 1:
                CustomScannerActivity.onOpenTypeClick(customScannerActivity, view);
                return;
            default:
                CustomScannerActivity.onPermissionClick(customScannerActivity, view);
                return;
        }
    }
}
