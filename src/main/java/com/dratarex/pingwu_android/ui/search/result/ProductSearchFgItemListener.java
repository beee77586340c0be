/*
 * Serves a ProductSearchFg adapter both as load-more listener and as item-click listener.
 * Load-more always calls onLoadMoreRequested whatever actionId is. Item clicks are routed by
 * actionId to one of four handlers, each given the fragment, adapter, view and position.
 */
package com.dratarex.pingwu_android.ui.search.result;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemClickListener;

public final class ProductSearchFgItemListener implements AdapterLoadMoreListener, ItemClickListener {
    // Selects which item handler of the fragment this listener forwards to
    public final int actionId;
    public final ProductSearchFg fg;

    public ProductSearchFgItemListener(ProductSearchFg productSearchFg, int i) {
        this.actionId = i;
        this.fg = productSearchFg;
    }

    @Override
    public final void onLoadMore() {
        ProductSearchFg.onLoadMoreRequested(this.fg);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        int i2 = this.actionId;
        ProductSearchFg productSearchFg = this.fg;
        // There is no case 0. Ids 1 to 3 are explicit, and 0, 4 or any other value all reach
        // onTopBrandWhiteItemClick, so an instance built with 0 behaves like one built with 4.
        switch (i2) {
            case 1:
                ProductSearchFg.onTopClassificationItemClick(productSearchFg, adapter, view, i);
                return;
            case 2:
                ProductSearchFg.onTopBrandItemClick(productSearchFg, adapter, view, i);
                return;
            case 3:
                ProductSearchFg.onTopWhiteClassificationClick(productSearchFg, adapter, view, i);
                return;
            default:
                ProductSearchFg.onTopBrandWhiteItemClick(productSearchFg, adapter, view, i);
                return;
        }
    }
}
