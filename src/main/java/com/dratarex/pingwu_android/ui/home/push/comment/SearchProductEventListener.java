/*
 * Acts as both item-click and load-more callback for SearchProductAty; the constructor's id only
 * affects item clicks, while every load-more request calls loadNextPage.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemClickListener;

public final class SearchProductEventListener implements ItemClickListener, AdapterLoadMoreListener {
    public final int classId;
    public final SearchProductAty activity;

    public SearchProductEventListener(SearchProductAty searchProductAty, int id) {
        this.classId = id;
        this.activity = searchProductAty;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Id 0 sends the click to onHotProductClick; any other id sends it to onResultItemClick,
        // passing the adapter, view and position through unchanged.
        switch (this.classId) {
            case 0:
                SearchProductAty.onHotProductClick(this.activity, baseQuickAdapter, view, position);
                return;
            default:
                SearchProductAty.onResultItemClick(this.activity, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override
    public final void onLoadMore() {
        SearchProductAty.loadNextPage(this.activity);
    }
}
