/*
 * Handles clicks for an AccountSecurityAty, with a constructor-supplied action code selecting the
 * static handler. Code 0 calls phone, 1 Weixin and 2 QQ, and any other code calls cancel. Each
 * instance is tied to one activity and one code, so a view bound to a different handler needs its
 * own instance with the matching code.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity;

import android.view.View;

public final class AccountSecurityClickListener implements View.OnClickListener {
    public final int action;
    public final AccountSecurityAty activity;

    public AccountSecurityClickListener(AccountSecurityAty accountSecurityAty, int i) {
        this.action = i;
        this.activity = accountSecurityAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AccountSecurityAty accountSecurityAty = this.activity;
        switch (i) {
            case 0:
                AccountSecurityAty.onPhoneClick(accountSecurityAty, view);
                return;
            case 1:
                AccountSecurityAty.onWeixinClick(accountSecurityAty, view);
                return;
            case 2:
                AccountSecurityAty.onQqClick(accountSecurityAty, view);
                return;
            default:
                AccountSecurityAty.onCancelClick(accountSecurityAty, view);
                return;
        }
    }
}
