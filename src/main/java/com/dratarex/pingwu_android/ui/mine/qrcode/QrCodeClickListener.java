/*
 * Routes clicks from a QrCodeAty's views by the action code stored at construction: 0 goes to the
 * back handler, 1 to the scan handler, and every other code to the save handler. Each handler is
 * called statically with the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.mine.qrcode;

import android.view.View;

public final class QrCodeClickListener implements View.OnClickListener {
    public final int action;
    public final QrCodeAty activity;

    public QrCodeClickListener(QrCodeAty qrCodeAty, int i) {
        this.action = i;
        this.activity = qrCodeAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QrCodeAty qrCodeAty = this.activity;
        switch (i) {
            case 0:
                QrCodeAty.onBackClick(qrCodeAty, view);
                return;
            case 1:
                QrCodeAty.onScanClick(qrCodeAty, view);
                return;
            default:
                QrCodeAty.onSaveClick(qrCodeAty, view);
                return;
        }
    }
}
