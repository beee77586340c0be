/*
 * Forwards button clicks to ChangePhoneAty. Id 0 calls onSendCodeClick and every other id calls
 * onCheckCodeClick, each receiving the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.changphone;

import android.view.View;

public final class ChangePhoneAtyClickListener implements View.OnClickListener {
    // Selects which handler of the activity this listener forwards to
    public final int actionId;
    public final ChangePhoneAty aty;

    public ChangePhoneAtyClickListener(ChangePhoneAty changePhoneAty, int i) {
        this.actionId = i;
        this.aty = changePhoneAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ChangePhoneAty changePhoneAty = this.aty;
        // Because default covers every non-zero id, each button needs its own instance built with
        // the id that matches it; an instance built with 5 acts like one built with 1.
        switch (i) {
            case 0:
                ChangePhoneAty.onSendCodeClick(changePhoneAty, view);
                return;
            default:
                ChangePhoneAty.onCheckCodeClick(changePhoneAty, view);
                return;
        }
    }
}
