/*
 * Sends focus changes from two views to SearchAty, choosing onSearchInputFocusChange for id 0 and
 * onSearchBarFocusChange for any other id.
 */
package com.dratarex.pingwu_android.ui.search;

import android.view.View;

public final class SearchAtyFocusListener implements View.OnFocusChangeListener {
    // Selects which handler of the activity this listener forwards to
    public final int actionId;
    public final SearchAty aty;

    public SearchAtyFocusListener(SearchAty searchAty, int i) {
        this.actionId = i;
        this.aty = searchAty;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.actionId;
        SearchAty searchAty = this.aty;
        switch (i) {
            case 0:
                // z is true when the view gains focus and false when it loses it, and it is passed
                // through as is.
                SearchAty.onSearchInputFocusChange(searchAty, view, z);
                return;
            default:
                SearchAty.onSearchBarFocusChange(searchAty, view, z);
                return;
        }
    }
}
