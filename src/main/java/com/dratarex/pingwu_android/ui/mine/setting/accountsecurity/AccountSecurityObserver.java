/*
 * Observes values for an AccountSecurityAty through androidx.lifecycle, where the action code
 * picks both the handler and the type the emitted value is cast to. Code 0 casts to
 * AccountSecuritBean for showBindStatus and 1 casts to Boolean for onUnbindResult. Any other code
 * casts to ApiResponse for onBindResponse.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.ApiResponse;
import com.dratarex.pingwu_android.entity.mine.accountsecurit.AccountSecuritBean;

public final class AccountSecurityObserver implements Observer {
    public final int action;
    public final AccountSecurityAty activity;

    public AccountSecurityObserver(AccountSecurityAty accountSecurityAty, int i) {
        this.action = i;
        this.activity = accountSecurityAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        AccountSecurityAty accountSecurityAty = this.activity;
        // A value of another type throws ClassCastException at the cast, while null passes the
        // cast and reaches the handler.
        switch (i) {
            case 0:
                AccountSecurityAty.showBindStatus(accountSecurityAty, (AccountSecuritBean) obj);
                return;
            case 1:
                AccountSecurityAty.onUnbindResult(accountSecurityAty, (Boolean) obj);
                return;
            default:
                AccountSecurityAty.onBindResponse(accountSecurityAty, (ApiResponse) obj);
                return;
        }
    }
}
