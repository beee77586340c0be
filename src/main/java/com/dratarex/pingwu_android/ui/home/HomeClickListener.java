/*
 * Routes clicks on the HomeFragment's top-level controls to one of three static handlers on that
 * fragment, chosen by the branch.
 */
package com.dratarex.pingwu_android.ui.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int branch;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.branch = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onSearchClick, 1 calls onUserActionClick, and any other value calls onMoreClick.
        int i = this.branch;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment.onSearchClick(homeFragment, view);
                return;
            case 1:
                HomeFragment.onUserActionClick(homeFragment, view);
                return;
            default:
                HomeFragment.onMoreClick(homeFragment, view);
                return;
        }
    }
}
