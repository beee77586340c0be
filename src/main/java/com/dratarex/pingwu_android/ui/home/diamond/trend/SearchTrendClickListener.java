/*
 * Handles clicks in SearchTrendProductAty, with the action code fixed when the listener is
 * created. Code 0 leaves the screen and any other code clears the search text.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend;

import android.view.View;

public final class SearchTrendClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final SearchTrendProductAty activity;

    public SearchTrendClickListener(SearchTrendProductAty searchTrendProductAty, int i) {
        this.action = i;
        this.activity = searchTrendProductAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SearchTrendProductAty activity = this.activity;
        switch (i) {
            case 0:
                // finishAfterTransition lets a shared-element return transition play before the
                // activity closes, whereas finish would close it at once.
                activity.finishAfterTransition();
                return;
            default:
                SearchTrendProductAty.clearSearchText(activity, view);
                return;
        }
    }
}
