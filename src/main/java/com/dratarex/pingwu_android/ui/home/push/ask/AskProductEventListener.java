/*
 * Serves AskProductAty as both an item-click and a load-more callback; the id chosen at
 * construction selects which handler receives item clicks, while load-more ignores the id.
 */
package com.dratarex.pingwu_android.ui.home.push.ask;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemClickListener;

public final class AskProductEventListener implements ItemClickListener, AdapterLoadMoreListener {
    public final int classId;
    public final AskProductAty activity;

    public AskProductEventListener(AskProductAty askProductAty, int id) {
        this.classId = id;
        this.activity = askProductAty;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Id 0 sends the click to onHotItemClick; any other id sends it to onProductRightItemClick
        // with the same adapter, view and position.
        switch (this.classId) {
            case 0:
                AskProductAty.onHotItemClick(this.activity, baseQuickAdapter, view, position);
                return;
            default:
                AskProductAty.onProductRightItemClick(this.activity, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override
    public final void onLoadMore() {
        AskProductAty.loadMoreProducts(this.activity);
    }
}
