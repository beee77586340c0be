/*
 * Forwards two adapter callbacks for a FollowBrandFg to that fragment's static handlers. A
 * load-more request goes to onLoadMoreRequested and a child-view click goes to
 * onFollowItemChildClick, each with the stored fragment passed first.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listeners.AdapterLoadMoreListener;
import listeners.ItemChildClickListener;

public final class FollowBrandListener implements AdapterLoadMoreListener, ItemChildClickListener {
    /**
     * Set once at construction; every callback is routed to this fragment.
     */
    public final FollowBrandFg fragment;

    public FollowBrandListener(FollowBrandFg fragment) {
        this.fragment = fragment;
    }

    @Override // listeners.AdapterLoadMoreListener
    public final void onLoadMore() {
        FollowBrandFg.onLoadMoreRequested(this.fragment);
    }

    @Override // listeners.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FollowBrandFg.onFollowItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
