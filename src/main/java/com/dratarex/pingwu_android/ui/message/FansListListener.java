package com.dratarex.pingwu_android.ui.message;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Serves three callbacks for one FansListActivity: swipe refresh, onLoadMore() for handleLoadMore, and
 * onItemChildClick() for item-child clicks, which passes adapter, view and position through unchanged.
 */
public final class FansListListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    public final FansListActivity fansListActivity;

    public FansListListener(FansListActivity fansListActivity) {
        this.fansListActivity = fansListActivity;
    }

    @Override
    public final void onLoadMore() {
        FansListActivity.handleLoadMore(this.fansListActivity);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FansListActivity.handleItemChildClick(this.fansListActivity, baseQuickAdapter, view, position);
    }

    @Override
    public final void onRefresh() {
        FansListActivity.handleRefresh(this.fansListActivity);
    }
}
