/*
 * Observes values for a BindErrAty, with the action code choosing both the handler and the cast.
 * Code 0 treats the value as a BindInfoBean for onBindInfoLoaded, and any other code treats it as
 * a Boolean for onChangeBindResult.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.binderr;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.entity.mine.accountsecurit.BindInfoBean;

public final class BindErrObserver implements Observer {
    public final int action;
    public final BindErrAty activity;

    public BindErrObserver(BindErrAty bindErrAty, int i) {
        this.action = i;
        this.activity = bindErrAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        BindErrAty bindErrAty = this.activity;
        // A value that does not match the cast throws ClassCastException, while null reaches the
        // handler as null.
        switch (i) {
            case 0:
                BindErrAty.onBindInfoLoaded(bindErrAty, (BindInfoBean) obj);
                return;
            default:
                BindErrAty.onChangeBindResult(bindErrAty, (Boolean) obj);
                return;
        }
    }
}
