package com.dratarex.pingwu_android.ui.message;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Serves three callbacks for one FansListActivity: swipe refresh, onLoadMore() for loadNextPage, and
 * onItemChildClick() for item-child clicks, which passes adapter, view and position through unchanged.
 */
public final class FansListListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    public final FansListActivity fansListActivity;

    public FansListListener(FansListActivity fansListActivity) {
        this.fansListActivity = fansListActivity;
    }

    @Override
    public final void onLoadMore() {
        this.fansListActivity.loadNextPage();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.fansListActivity.onItemChildClick(baseQuickAdapter, view, position);
    }

    @Override
    public final void onRefresh() {
        this.fansListActivity.reloadFirstPage();
    }
}
