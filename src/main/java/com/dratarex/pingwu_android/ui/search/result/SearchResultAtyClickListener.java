/*
 * Dispatches clicks on the search result screen to one of five static SearchResultAty handlers
 * chosen by actionId. Each instance is bound to one id and receives the clicked view.
 */
package com.dratarex.pingwu_android.ui.search.result;

import android.view.View;

public final class SearchResultAtyClickListener implements View.OnClickListener {
    // Selects which handler of the activity this listener forwards to
    public final int actionId;
    public final SearchResultAty aty;

    public SearchResultAtyClickListener(SearchResultAty searchResultAty, int i) {
        this.actionId = i;
        this.aty = searchResultAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        SearchResultAty searchResultAty = this.aty;
        // Ids 0 to 3 have explicit cases. Id 4, and any unmatched value such as 9 or -1, reaches
        // onCancelClick.
        switch (i) {
            case 0:
                SearchResultAty.onBackClick(searchResultAty, view);
                return;
            case 1:
                SearchResultAty.onSearchClick(searchResultAty, view);
                return;
            case 2:
                SearchResultAty.onClearInputClick(searchResultAty, view);
                return;
            case 3:
                SearchResultAty.onInputClick(searchResultAty, view);
                return;
            default:
                SearchResultAty.onCancelClick(searchResultAty, view);
                return;
        }
    }
}
