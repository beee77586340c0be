package com.dratarex.pingwu_android.ui.message;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s1.d_2;
import s1.j_2;

/**
 * Serves three callbacks for one FansListActivity: swipe refresh, b() for handleLoadMore, and f()
 * for item-child clicks, which passes adapter, view and position through unchanged.
 */
public final class FansListListener implements SwipeRefreshLayout.OnRefreshListener, j_2, d_2 {

    public final FansListActivity fansListActivity;

    public FansListListener(FansListActivity fansListActivity) {
        this.fansListActivity = fansListActivity;
    }

    @Override
    public final void b() {
        FansListActivity.handleLoadMore(this.fansListActivity);
    }

    @Override
    public final void f(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FansListActivity.handleItemChildClick(this.fansListActivity, baseQuickAdapter, view, position);
    }

    @Override
    public final void onRefresh() {
        FansListActivity.handleRefresh(this.fansListActivity);
    }
}
