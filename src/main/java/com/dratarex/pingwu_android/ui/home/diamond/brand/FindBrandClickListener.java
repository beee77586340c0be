/*
 * Routes clicks from FindBrandAty views back to the activity. Each instance keeps the action code
 * it was built with, and that code picks between closing the screen and the search handler.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand;

import android.view.View;

public final class FindBrandClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final FindBrandAty activity;

    public FindBrandClickListener(FindBrandAty findBrandAty, int i) {
        this.action = i;
        this.activity = findBrandAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        FindBrandAty activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                return;
            default:
                // Any code other than 0 lands here, so an unknown code acts as search.
                FindBrandAty.onSearchClicked(activity, view);
                return;
        }
    }
}
