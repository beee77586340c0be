/*
 * Connects swipe-to-refresh and adapter load-more events to HistoryFragment. A pull-to-refresh
 * calls onRefreshRequested and a load-more callback calls onLoadMoreRequested, each with the
 * stored fragment.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listeners.AdapterLoadMoreListener;
import loading.DataLoadListener;

public final class HistoryRefreshListener implements DataLoadListener, AdapterLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The one fragment both callbacks act on; set at construction.
     */
    public final HistoryFragment fragment;

    public HistoryRefreshListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // listeners.AdapterLoadMoreListener
    public final void onLoadMore() {
        HistoryFragment.onLoadMoreRequested(this.fragment);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        HistoryFragment.onRefreshRequested(this.fragment);
    }
}
