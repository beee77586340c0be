/*
 * Adapts IntegralRankActivity to three listener interfaces: toolbar menu clicks, adapter load-more
 * and swipe refresh. Each callback is forwarded to a matching static method of the activity, with
 * the stored activity as its first argument.
 */
package com.dratarex.pingwu_android.ui.integral.rank;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import loadmore.AdapterLoadMoreListener;

public final class IntegralRankListener implements Toolbar.OnMenuItemClickListener, AdapterLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final IntegralRankActivity activity;

    public IntegralRankListener(IntegralRankActivity integralRankActivity) {
        this.activity = integralRankActivity;
    }

    @Override // loadmore.AdapterLoadMoreListener
    public final void onLoadMore() {
        // Paging is handled entirely by the activity.
        IntegralRankActivity.loadMore(this.activity);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The activity's boolean is returned as is; for Toolbar it tells whether the click was
        // handled.
        return IntegralRankActivity.handleMenuItemClick(this.activity, menuItem);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The pull-to-refresh gesture hands reloading to the activity.
        IntegralRankActivity.refresh(this.activity);
    }
}
