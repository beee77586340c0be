/*
 * Sends clicks from TrendCheckProductAty views to the activity's back or search handler. The
 * action code given to the constructor decides which, and the clicked view is passed through.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend;

import android.view.View;

public final class TrendCheckClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final TrendCheckProductAty activity;

    public TrendCheckClickListener(TrendCheckProductAty trendCheckProductAty, int i) {
        this.action = i;
        this.activity = trendCheckProductAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TrendCheckProductAty activity = this.activity;
        switch (i) {
            case 0:
                TrendCheckProductAty.onBackClicked(activity, view);
                return;
            default:
                // Every code except 0 opens search, so only 0 navigates back.
                TrendCheckProductAty.onSearchClicked(activity, view);
                return;
        }
    }
}
