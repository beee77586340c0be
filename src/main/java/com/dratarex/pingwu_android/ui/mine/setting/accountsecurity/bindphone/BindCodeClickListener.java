/*
 * Handles the two buttons of a BindCodeAty by action code: 0 calls the send-code handler and any
 * other code calls the confirm handler. Each is a static call receiving the activity and the
 * clicked view.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone;

import android.view.View;

public final class BindCodeClickListener implements View.OnClickListener {
    public final int action;
    public final BindCodeAty activity;

    public BindCodeClickListener(BindCodeAty bindCodeAty, int i) {
        this.action = i;
        this.activity = bindCodeAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BindCodeAty bindCodeAty = this.activity;
        switch (i) {
            case 0:
                BindCodeAty.onSendCodeClick(bindCodeAty, view);
                return;
            default:
                BindCodeAty.onConfirmClick(bindCodeAty, view);
                return;
        }
    }
}
