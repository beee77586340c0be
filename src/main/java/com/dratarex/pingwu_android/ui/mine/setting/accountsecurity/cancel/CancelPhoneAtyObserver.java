/*
 * Feeds LiveData emissions into one of two static CancelPhoneAty handlers chosen by actionId. Id 0
 * goes to onCodeSent and any other id goes to onLogoutResult.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel;

import androidx.lifecycle.Observer;

public final class CancelPhoneAtyObserver implements Observer {
    // Selects which handler of the activity this observer forwards to
    public final int actionId;
    public final CancelPhoneAty aty;

    public CancelPhoneAtyObserver(CancelPhoneAty cancelPhoneAty, int i) {
        this.actionId = i;
        this.aty = cancelPhoneAty;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.actionId;
        CancelPhoneAty cancelPhoneAty = this.aty;
        switch (i) {
            case 0:
                // The raw Object is cast to Boolean, so a non-Boolean value throws
                // ClassCastException here. Null passes the cast and reaches the handler as null.
                CancelPhoneAty.onCodeSent(cancelPhoneAty, (Boolean) obj);
                return;
            default:
                CancelPhoneAty.onLogoutResult(cancelPhoneAty, (Boolean) obj);
                return;
        }
    }
}
