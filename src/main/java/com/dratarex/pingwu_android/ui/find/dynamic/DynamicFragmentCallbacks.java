/*
 * Gives DynamicFragment one object that serves as its load-more listener, its item child click
 * listener and its swipe refresh listener. Each callback calls a static DynamicFragment method
 * with the stored fragment first. The child click also passes the adapter, view and position
 * exactly as received, with no checks here.
 */
package com.dratarex.pingwu_android.ui.find.dynamic;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

public final class DynamicFragmentCallbacks implements AdapterLoadMoreListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final DynamicFragment fragment;

    public DynamicFragmentCallbacks(DynamicFragment dynamicFragment) {
        this.fragment = dynamicFragment;
    }

    @Override
    public void onLoadMore() {
        DynamicFragment.invokeLoadMore(this.fragment);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicFragment.onChildClick(this.fragment, adapter, view, position);
    }

    @Override
    public void onRefresh() {
        DynamicFragment.invokeOnRefresh(this.fragment);
    }
}
