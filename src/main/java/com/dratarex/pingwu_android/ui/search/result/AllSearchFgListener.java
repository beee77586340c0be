/*
 * Serves an adapter as both load-more and child-click listener, forwarding each event to a static
 * AllSearchFg method along with the fragment captured at construction.
 */
package com.dratarex.pingwu_android.ui.search.result;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

public final class AllSearchFgListener implements AdapterLoadMoreListener, ItemChildClickListener {
    public final AllSearchFg fg;

    public AllSearchFgListener(AllSearchFg allSearchFg) {
        this.fg = allSearchFg;
    }

    @Override
    public final void onLoadMore() {
        AllSearchFg.loadMoreFromListener(this.fg);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // The adapter and the position i are passed unchanged.
        AllSearchFg.handleChildClick(this.fg, adapter, view, i);
    }
}
