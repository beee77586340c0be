/*
 * Handles clicks for a QrcodeErroAty, with the action code picking the behaviour. Code 0 finishes
 * the activity, and any other code calls the static copy handler with the activity and the clicked
 * view.
 */
package com.dratarex.pingwu_android.ui.mine.qrcode;

import android.view.View;

public final class QrcodeErrorClickListener implements View.OnClickListener {
    public final int action;
    public final QrcodeErroAty activity;

    public QrcodeErrorClickListener(QrcodeErroAty qrcodeErroAty, int i) {
        this.action = i;
        this.activity = qrcodeErroAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QrcodeErroAty qrcodeErroAty = this.activity;
        switch (i) {
            case 0:
                qrcodeErroAty.finish();
                return;
            // Every nonzero code ends up in this branch.
            default:
                QrcodeErroAty.onCopyClick(qrcodeErroAty, view);
                return;
        }
    }
}
