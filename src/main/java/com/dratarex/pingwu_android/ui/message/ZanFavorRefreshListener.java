package com.dratarex.pingwu_android.ui.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Serves swipe refresh and the OnLoadMoreListener callback for one ZanFavorActivity: onLoadMore() runs
 * handleLoadMore and onRefresh runs handleRefresh.
 */
public final class ZanFavorRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public final ZanFavorActivity zanFavorActivity;

    public ZanFavorRefreshListener(ZanFavorActivity zanFavorActivity) {
        this.zanFavorActivity = zanFavorActivity;
    }

    @Override
    public final void onLoadMore() {
        ZanFavorActivity.handleLoadMore(this.zanFavorActivity);
    }

    @Override
    public final void onRefresh() {
        ZanFavorActivity.handleRefresh(this.zanFavorActivity);
    }
}
