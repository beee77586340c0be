/*
 * Dispatches clicks on the search screen to one of five static SearchAty handlers chosen by
 * actionId. This lets a single class serve the back, search, clear-input, clear-history and
 * history-expand actions, each instance bound to one id.
 */
package com.dratarex.pingwu_android.ui.search;

import android.view.View;

public final class SearchAtyClickListener implements View.OnClickListener {
    // Selects which handler of the activity this listener forwards to
    public final int actionId;
    public final SearchAty aty;

    public SearchAtyClickListener(SearchAty searchAty, int i) {
        this.actionId = i;
        this.aty = searchAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        SearchAty searchAty = this.aty;
        // Ids 0 to 3 have explicit cases. Id 4, and any other unmatched value such as 7 or -1,
        // lands on onHistoryExpandClick.
        switch (i) {
            case 0:
                SearchAty.onBackClick(searchAty, view);
                return;
            case 1:
                SearchAty.onSearchClick(searchAty, view);
                return;
            case 2:
                SearchAty.onClearInputClick(searchAty, view);
                return;
            case 3:
                SearchAty.onClearHistoryClick(searchAty, view);
                return;
            default:
                SearchAty.onHistoryExpandClick(searchAty, view);
                return;
        }
    }
}
