package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel;

import android.view.View;

/**
 * Forwards clicks to a handler of CancelAty picked by actionId.
 */
public final class CancelAtyClickListener implements View.OnClickListener {
    // Selects which handler of the activity this listener forwards to
    public final int actionId;
    public final CancelAty aty;

    public CancelAtyClickListener(CancelAty cancelAty, int i) {
        this.actionId = i;
        this.aty = cancelAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        CancelAty cancelAty = this.aty;
        // Only 0 is matched; every other id, including negatives, reaches onProtocolClick.
        switch (i) {
            case 0:
                cancelAty.hindCanle();
                return;
            default:
                CancelAty.onProtocolClick(cancelAty, view);
                return;
        }
    }
}
