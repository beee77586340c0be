/*
 * Dispatches a no-argument callback to one of five static actions on a C2CChatDetailsActivity,
 * picked by the integer code given at construction.
 */
package com.dratarex.pingwu_android.ui.im;

import callback.Callback;

public final class C2CChatDetailsRunner implements Callback {
    public final int actionId;
    public final C2CChatDetailsActivity activity;

    public C2CChatDetailsRunner(C2CChatDetailsActivity c2CChatDetailsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = c2CChatDetailsActivity;
    }

    @Override // callback.Callback
    public final void call() {
        int actionId = this.actionId;
        C2CChatDetailsActivity c2CChatDetailsActivity = this.activity;
        // Codes 0 to 3 map to user info, search history, clear history and report. Code 4 and any
        // other value, negatives included, fall to the block action in the default branch.
        switch (actionId) {
            case 0:
                C2CChatDetailsActivity.onUserInfoClick(c2CChatDetailsActivity);
                return;
            case 1:
                C2CChatDetailsActivity.onSearchHistoryClick(c2CChatDetailsActivity);
                return;
            case 2:
                C2CChatDetailsActivity.onClearHistoryClick(c2CChatDetailsActivity);
                return;
            case 3:
                C2CChatDetailsActivity.onReportClick(c2CChatDetailsActivity);
                return;
            default:
                C2CChatDetailsActivity.onBlockClick(c2CChatDetailsActivity);
                return;
        }
    }
}
