/*
 * Hands the adapter's load-more request and the swipe-to-refresh gesture to the fragment it was
 * built with, so one instance can be registered for both callbacks.
 */
package com.dratarex.pingwu_android.ui.home.media.photo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listener.AdapterLoadMoreListener;

public final class OfficialPhotoRefreshListener implements AdapterLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once at construction; both callbacks call this fragment's own methods.
     */
    public final OfficialPhotoFragment fragment;

    public OfficialPhotoRefreshListener(OfficialPhotoFragment fragment) {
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
