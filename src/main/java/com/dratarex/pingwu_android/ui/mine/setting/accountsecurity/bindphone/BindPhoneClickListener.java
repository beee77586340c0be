/*
 * Handles clicks for a BindPhoneAty and its bottom dialog, chosen by action code. Code 0 dismisses
 * the dialog from getBottomXyDialog, and 1 and 2 call openUserAgreementInDialog and
 * openPrivacyPolicyInDialog. Code 3 calls openUserAgreement, and 4 or any other code calls
 * openPrivacyPolicy.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone;

import android.view.View;

public final class BindPhoneClickListener implements View.OnClickListener {
    public final int action;
    public final BindPhoneAty activity;

    public BindPhoneClickListener(BindPhoneAty bindPhoneAty, int i) {
        this.action = i;
        this.activity = bindPhoneAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BindPhoneAty bindPhoneAty = this.activity;
        switch (i) {
            case 0:
                // This dismisses whatever dialog getBottomXyDialog returns at click time and does
                // not use the clicked view.
                bindPhoneAty.getBottomXyDialog().dismiss();
                return;
            case 1:
                BindPhoneAty.openUserAgreementInDialog(bindPhoneAty, view);
                return;
            case 2:
                BindPhoneAty.openPrivacyPolicyInDialog(bindPhoneAty, view);
                return;
            case 3:
                BindPhoneAty.openUserAgreement(bindPhoneAty, view);
                return;
            default:
                BindPhoneAty.openPrivacyPolicy(bindPhoneAty, view);
                return;
        }
    }
}
