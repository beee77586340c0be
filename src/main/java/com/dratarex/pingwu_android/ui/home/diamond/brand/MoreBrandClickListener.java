/*
 * Dispatches clicks on MoreBrandAty views to the activity's static handlers, passing the activity
 * and the clicked view. Each instance serves the single action code chosen when it was
 * constructed.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand;

import android.view.View;

public final class MoreBrandClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final MoreBrandAty activity;

    public MoreBrandClickListener(MoreBrandAty moreBrandAty, int i) {
        this.action = i;
        this.activity = moreBrandAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MoreBrandAty activity = this.activity;
        switch (i) {
            case 0:
                MoreBrandAty.onBackClick(activity, view);
                return;
            case 1:
                MoreBrandAty.onSearchClick(activity, view);
                return;
            default:
                // Codes 0 and 1 are back and search, and every other value, not just 2, falls
                // through to the loading-retry handler.
                MoreBrandAty.onLoadingRetryClick(activity, view);
                return;
        }
    }
}
