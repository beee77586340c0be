/*
 * Routes a view click to one of two HistoryAty handlers chosen by kind. 0 calls onPrimaryClick,
 * and any other value calls onSecondaryClick, each given the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.mine.history;

import android.view.View;

public final class HistoryAtyClickListener implements View.OnClickListener {
    public final HistoryAty aty;
    public final int kind;

    public HistoryAtyClickListener(HistoryAty aty, int kind) {
        this.kind = kind;
        this.aty = aty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HistoryAty historyAty = this.aty;
        switch (i) {
            case 0:
                HistoryAty.onPrimaryClick(historyAty, view);
                return;
            default:
                HistoryAty.onSecondaryClick(historyAty, view);
                return;
        }
    }
}
