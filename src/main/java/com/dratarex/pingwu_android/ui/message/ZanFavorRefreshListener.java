package com.dratarex.pingwu_android.ui.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s1.j_2;

/**
 * Serves swipe refresh and the j_2 callback for one ZanFavorActivity: b() runs handleLoadMore and
 * onRefresh runs handleRefresh.
 */
public final class ZanFavorRefreshListener implements SwipeRefreshLayout.OnRefreshListener, j_2 {

    public final ZanFavorActivity zanFavorActivity;

    public ZanFavorRefreshListener(ZanFavorActivity zanFavorActivity) {
        this.zanFavorActivity = zanFavorActivity;
    }

    @Override
    public final void b() {
        ZanFavorActivity.handleLoadMore(this.zanFavorActivity);
    }

    @Override
    public final void onRefresh() {
        ZanFavorActivity.handleRefresh(this.zanFavorActivity);
    }
}
