/*
 * Bridges the adapter's load-more and child-click events and the swipe layout's refresh event to
 * static methods on ArticleFragment, so one instance can be registered for all three. It stores
 * only the fragment and adds no checks or ordering of its own.
 */
package com.dratarex.pingwu_android.ui.find.article;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

public final class ArticleFragmentListener implements AdapterLoadMoreListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once in the constructor and never changed. Every forwarded call receives it first.
     */
    public final ArticleFragment fragment;

    public ArticleFragmentListener(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        ArticleFragment.lambda$initView$6(this.fragment);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ArticleFragment.lambda$initView$3(this.fragment);
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter, the clicked child view and the position pass through unchanged for the
        // handler to resolve.
        ArticleFragment.lambda$initView$5(this.fragment, baseQuickAdapter, view, position);
    }
}
