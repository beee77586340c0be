/*
 * Adapts IntegralRecordActivity to load-more and swipe refresh, forwarding each callback to the
 * activity's static method of the same purpose.
 */
package com.dratarex.pingwu_android.ui.integral.record;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import loadmore.AdapterLoadMoreListener;

public final class IntegralRecordListener implements AdapterLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final IntegralRecordActivity activity;

    public IntegralRecordListener(IntegralRecordActivity integralRecordActivity) {
        this.activity = integralRecordActivity;
    }

    @Override // loadmore.AdapterLoadMoreListener
    public final void onLoadMore() {
        // The next page comes from the activity.
        IntegralRecordActivity.loadMore(this.activity);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The activity reloads on pull to refresh.
        IntegralRecordActivity.refresh(this.activity);
    }
}
