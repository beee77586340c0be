/*
 * Handles clicks for a BindErrAty: action code 0 calls the activity's back handler and any other
 * code calls its log-off handler. Both are instance methods receiving the clicked view, unlike the
 * static handlers used by the other listeners here.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.binderr;

import android.view.View;

public final class BindErrClickListener implements View.OnClickListener {
    public final int action;
    public final BindErrAty activity;

    public BindErrClickListener(BindErrAty bindErrAty, int i) {
        this.action = i;
        this.activity = bindErrAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BindErrAty bindErrAty = this.activity;
        switch (i) {
            case 0:
                bindErrAty.onBackClick(view);
                return;
            default:
                bindErrAty.onLogOffClick(view);
                return;
        }
    }
}
