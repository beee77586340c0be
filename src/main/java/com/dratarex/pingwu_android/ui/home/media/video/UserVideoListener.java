/*
 * Handles the same three events for the user video fragment. Load-more and refresh call the
 * fragment's own instance methods, while item clicks go through a static handler that takes the
 * fragment as its first argument.
 */
package com.dratarex.pingwu_android.ui.home.media.video;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemClickListener;

public final class UserVideoListener implements AdapterLoadMoreListener, ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once at construction; every callback on this listener acts on this one fragment.
     */
    public final UserVideoFragment fragment;

    public UserVideoListener(UserVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        this.fragment.loadMoreData();
    }

    @Override // listener.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter, view and position arrive unchanged; no check on the position is made here.
        UserVideoFragment.onItemClickListener(this.fragment, baseQuickAdapter, view, position);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.onRefresh();
    }
}
