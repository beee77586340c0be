package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel;

import android.view.View;

/**
 * Forwards clicks to handlers of CancelPhoneAty. Each button needs its own instance built
 * with the id that matches it.
 */
public final class CancelPhoneAtyClickListener implements View.OnClickListener {
    // Selects which handler of the activity this listener forwards to
    public final int actionId;
    public final CancelPhoneAty aty;

    public CancelPhoneAtyClickListener(CancelPhoneAty cancelPhoneAty, int i) {
        this.actionId = i;
        this.aty = cancelPhoneAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        CancelPhoneAty cancelPhoneAty = this.aty;
        // Id 0 requests the code again, as tvGetCode does; every other id reaches onReasonClick.
        switch (i) {
            case 0:
                cancelPhoneAty.sendCancelCode(cancelPhoneAty.getPhone());
                return;
            default:
                CancelPhoneAty.onReasonClick(cancelPhoneAty, view);
                return;
        }
    }
}
