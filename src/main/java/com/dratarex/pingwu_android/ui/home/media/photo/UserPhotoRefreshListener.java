package com.dratarex.pingwu_android.ui.home.media.photo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listener.AdapterLoadMoreListener;

/**
 * This listener is shared by the adapter's load-more retry and the swipe-refresh gesture. Each
 * callback calls the fragment's own load-more or refresh.
 */
public final class UserPhotoRefreshListener implements AdapterLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final UserPhotoFragment fragment;

    public UserPhotoRefreshListener(UserPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        this.fragment.loadMoreData();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.onRefresh();
    }
}
