/*
 * Routes clicks on the views of a HomeChildFragment to one of six static handlers on that
 * fragment, picked by the branch given at construction.
 */
package com.dratarex.pingwu_android.ui.home;

import android.view.View;

public final class HomeChildClickListener implements View.OnClickListener {
    /**
     * 0 is more, 1 sort, 2 filter, 3 tab, 4 header, and every other value is banner.
     */
    public final int branch;
    public final HomeChildFragment fragment;

    public HomeChildClickListener(HomeChildFragment homeChildFragment, int i) {
        this.branch = i;
        this.fragment = homeChildFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                HomeChildFragment.onMoreClick(this.fragment, view);
                return;
            case 1:
                HomeChildFragment.onSortClick(this.fragment, view);
                return;
            case 2:
                HomeChildFragment.onFilterClick(this.fragment, view);
                return;
            case 3:
                HomeChildFragment.onTabClick(this.fragment, view);
                return;
            case 4:
                HomeChildFragment.onHeaderClick(this.fragment, view);
                return;
            // All values outside 0 to 4 end up here, so a mistyped branch number shows up as a
            // banner click instead of failing.
            default:
                HomeChildFragment.onBannerClick(this.fragment, view);
                return;
        }
    }
}
