/*
 * A single object serves as both the load-more and the item-click callback for
 * SearchTrendProductAty, forwarding each event to the activity's static handlers. It keeps no
 * state beyond the activity.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemClickListener;

public final class SearchTrendListener implements AdapterLoadMoreListener, ItemClickListener {
    public final SearchTrendProductAty activity;

    public SearchTrendListener(SearchTrendProductAty searchTrendProductAty) {
        this.activity = searchTrendProductAty;
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        // Each load-more signal is forwarded as it arrives, so repeated signals reach the activity
        // as repeated calls.
        SearchTrendProductAty.loadNextPage(this.activity);
    }

    @Override // listener.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchTrendProductAty.onTrendItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
