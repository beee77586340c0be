/*
 * Serves six handlers of a BindCodeAty through one observer class, with the action code picking
 * the handler and the cast. Codes 0 to 3 call onBindCodeSent, onCheckCodeResult, onPhoneChanged
 * and onNewCodeSent, and any code above 4 or below 0 calls onPhoneAlreadyRegistered, all with a
 * Boolean. Code 4 alone casts to User, for onBindPhoneSuccess.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.data.bean.User;

public final class BindCodeObserver implements Observer {
    public final int action;
    public final BindCodeAty activity;

    public BindCodeObserver(BindCodeAty bindCodeAty, int i) {
        this.action = i;
        this.activity = bindCodeAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        BindCodeAty bindCodeAty = this.activity;
        switch (i) {
            case 0:
                BindCodeAty.onBindCodeSent(bindCodeAty, (Boolean) obj);
                return;
            case 1:
                BindCodeAty.onCheckCodeResult(bindCodeAty, (Boolean) obj);
                return;
            case 2:
                BindCodeAty.onPhoneChanged(bindCodeAty, (Boolean) obj);
                return;
            case 3:
                BindCodeAty.onNewCodeSent(bindCodeAty, (Boolean) obj);
                return;
            // Only this case expects a User, so observing a Boolean value with code 4 throws
            // ClassCastException.
            case 4:
                BindCodeAty.onBindPhoneSuccess(bindCodeAty, (User) obj);
                return;
            default:
                BindCodeAty.onPhoneAlreadyRegistered(bindCodeAty, (Boolean) obj);
                return;
        }
    }
}
