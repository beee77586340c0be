/*
 * Routes clicks on the entries of a HomeFragment dialog to one of five static handlers. Each
 * handler gets the fragment and the dialog captured at construction, so it can start its action
 * and then close that same dialog.
 */
package com.dratarex.pingwu_android.ui.home;

import android.app.Dialog;
import android.view.View;

public final class HomeFragmentDialogListener implements View.OnClickListener {
    /**
     * 0 is push trends, 1 push article, 2 push ask, 3 check product, and any other value is push
     * evaluation.
     */
    public final int branch;
    public final HomeFragment fragment;
    public final Dialog dialog;

    public HomeFragmentDialogListener(HomeFragment homeFragment, Dialog dialog, int i) {
        this.branch = i;
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.branch;
        Dialog dialog = this.dialog;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment.onPushTrendsClick(homeFragment, dialog, view);
                return;
            case 1:
                HomeFragment.onPushArticleClick(homeFragment, dialog, view);
                return;
            case 2:
                HomeFragment.onPushAskClick(homeFragment, dialog, view);
                return;
            case 3:
                HomeFragment.onCheckProductClick(homeFragment, dialog, view);
                return;
            // Every value outside 0 to 3 ends up here, so an out-of-range branch opens the
            // evaluation action instead of doing nothing.
            default:
                HomeFragment.onPushEvaluationClick(homeFragment, dialog, view);
                return;
        }
    }
}
