/*
 * One object is registered for three callbacks of a CollectChildFragment list: adapter load-more,
 * clicks on child views inside items, and swipe-to-refresh. Each callback forwards to a static
 * method on the fragment, passing the stored fragment first and the callback's own arguments
 * unchanged.
 */
package com.dratarex.pingwu_android.ui.mine.like.fg;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemChildClickListener;
import listener.AdapterLoadMoreListener;

public final class CollectChildFragmentListener implements AdapterLoadMoreListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final CollectChildFragment fragment;

    public CollectChildFragmentListener(CollectChildFragment collectChildFragment) {
        this.fragment = collectChildFragment;
    }

    @Override
    public final void onLoadMore() {
        CollectChildFragment.onLoadMore(this.fragment);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CollectChildFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void onRefresh() {
        CollectChildFragment.onRefreshRequested(this.fragment);
    }
}
