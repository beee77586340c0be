/*
 * Passes values from observed LiveData to one of two static ChangePhoneAty handlers. Id 0 reaches
 * observeSendResult and any other id reaches observeCheckResult.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.changphone;

import androidx.lifecycle.Observer;

public final class ChangePhoneAtyObserver implements Observer {
    // Selects which handler of the activity this observer forwards to
    public final int actionId;
    public final ChangePhoneAty aty;

    public ChangePhoneAtyObserver(ChangePhoneAty changePhoneAty, int i) {
        this.actionId = i;
        this.aty = changePhoneAty;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.actionId;
        ChangePhoneAty changePhoneAty = this.aty;
        switch (i) {
            case 0:
                // The cast assumes the observed LiveData carries Boolean values; any other type
                // throws here, while null reaches the handler unchanged.
                ChangePhoneAty.observeSendResult(changePhoneAty, (Boolean) obj);
                return;
            default:
                ChangePhoneAty.observeCheckResult(changePhoneAty, (Boolean) obj);
                return;
        }
    }
}
