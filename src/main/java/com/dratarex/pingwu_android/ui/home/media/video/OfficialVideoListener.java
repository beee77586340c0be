/*
 * Sends three kinds of list events (load-more, item click and swipe refresh) from one object to
 * static handlers on the official video fragment. The held fragment is passed as the first
 * argument each time.
 */
package com.dratarex.pingwu_android.ui.home.media.video;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemClickListener;

public final class OfficialVideoListener implements AdapterLoadMoreListener, ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once at construction and passed explicitly to each static handler, because those
     * handlers are not instance methods.
     */
    public final OfficialVideoFragment fragment;

    public OfficialVideoListener(OfficialVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        OfficialVideoFragment.triggerLoadMore(this.fragment);
    }

    @Override // listener.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter, the clicked view and the position are passed through unchanged, with no
        // bounds check here.
        OfficialVideoFragment.onItemClick(this.fragment, baseQuickAdapter, view, position);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        OfficialVideoFragment.triggerRefresh(this.fragment);
    }
}
