/*
 * Forwards clicks from SearchBrandAty views to the activity's back or clear handler. The choice
 * comes from the action code fixed when the listener is built, and the clicked view is passed
 * along.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand;

import android.view.View;

public final class SearchBrandClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final SearchBrandAty activity;

    public SearchBrandClickListener(SearchBrandAty searchBrandAty, int i) {
        this.action = i;
        this.activity = searchBrandAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SearchBrandAty activity = this.activity;
        switch (i) {
            case 0:
                SearchBrandAty.onBackClick(activity, view);
                return;
            default:
                // Any code other than 0 clears, so a wrong code triggers clear instead of being
                // ignored.
                SearchBrandAty.onClearClick(activity, view);
                return;
        }
    }
}
