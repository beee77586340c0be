/*
 * Routes the swipe layout's refresh and the adapter's item child clicks to static methods on
 * CollectUrlFragment. Unlike the article variant, it implements no load-more callback, so this
 * listener offers no paging hook.
 */
package com.dratarex.pingwu_android.ui.collect.url;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemChildClickListener;

public final class CollectUrlFragmentListener implements ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The only state, supplied once at construction.
     */
    public final CollectUrlFragment fragment;

    public CollectUrlFragmentListener(CollectUrlFragment collectUrlFragment) {
        this.fragment = collectUrlFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CollectUrlFragment.lambda$initView$3(this.fragment);
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CollectUrlFragment.lambda$initView$5(this.fragment, baseQuickAdapter, view, position);
    }
}
