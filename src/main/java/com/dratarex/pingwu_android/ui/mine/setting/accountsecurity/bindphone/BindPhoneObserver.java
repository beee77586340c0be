/*
 * Observes values for a BindPhoneAty, with the action code selecting the handler; both handlers
 * receive the emitted value cast to Boolean. Code 0 calls onNewCodeSuccess and any other code
 * calls onBindCodeSuccess.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone;

import androidx.lifecycle.Observer;

public final class BindPhoneObserver implements Observer {
    public final int action;
    public final BindPhoneAty activity;

    public BindPhoneObserver(BindPhoneAty bindPhoneAty, int i) {
        this.action = i;
        this.activity = bindPhoneAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        BindPhoneAty bindPhoneAty = this.activity;
        // A non-Boolean value throws ClassCastException at the cast, while null reaches the
        // handler as null.
        switch (i) {
            case 0:
                BindPhoneAty.onNewCodeSuccess(bindPhoneAty, (Boolean) obj);
                return;
            default:
                BindPhoneAty.onBindCodeSuccess(bindPhoneAty, (Boolean) obj);
                return;
        }
    }
}
