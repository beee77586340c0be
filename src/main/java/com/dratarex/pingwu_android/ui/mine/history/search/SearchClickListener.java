/*
 * Routes a view click on HistorySearchAty to a static handler chosen by kind. 0 calls
 * onBindingViewClick, and any other value calls onSearchBarClick.
 */
package com.dratarex.pingwu_android.ui.mine.history.search;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    public final HistorySearchAty aty;
    /**
     * Only 0 is told apart; 1 and 7 behave alike.
     */
    public final int kind;

    public SearchClickListener(HistorySearchAty historySearchAty, int i) {
        this.kind = i;
        this.aty = historySearchAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HistorySearchAty historySearchAty = this.aty;
        switch (i) {
            case 0:
                HistorySearchAty.onBindingViewClick(historySearchAty, view);
                return;
            default:
                HistorySearchAty.onSearchBarClick(historySearchAty, view);
                return;
        }
    }
}
