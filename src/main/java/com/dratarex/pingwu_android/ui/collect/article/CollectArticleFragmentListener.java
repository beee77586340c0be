/*
 * Bridges the adapter's load-more and child-click events and the swipe layout's refresh event to
 * static methods on CollectArticleFragment, so one instance can serve all three registrations. It
 * keeps only the fragment reference and adds no logic, ordering or checks of its own.
 */
package com.dratarex.pingwu_android.ui.collect.article;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

public final class CollectArticleFragmentListener implements AdapterLoadMoreListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final CollectArticleFragment fragment;

    public CollectArticleFragmentListener(CollectArticleFragment collectArticleFragment) {
        this.fragment = collectArticleFragment;
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        CollectArticleFragment.lambda$initView$5(this.fragment);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CollectArticleFragment.lambda$initView$2(this.fragment);
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter, the clicked child view and the position are passed through unchanged, so
        // the handler must find the affected item itself.
        CollectArticleFragment.lambda$initView$4(this.fragment, baseQuickAdapter, view, position);
    }
}
