/*
 * Forwards two adapter callbacks for a FollowChildFg to that fragment's static handlers. A
 * load-more request goes to onLoadMoreRequested and a child-view click goes to
 * onFollowItemChildClick, each with the stored fragment passed first.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listeners.AdapterLoadMoreListener;
import listeners.ItemChildClickListener;

public final class FollowChildListener implements AdapterLoadMoreListener, ItemChildClickListener {
    /**
     * Set once at construction; every callback is routed to this fragment.
     */
    public final FollowChildFg fragment;

    public FollowChildListener(FollowChildFg fragment) {
        this.fragment = fragment;
    }

    @Override // listeners.AdapterLoadMoreListener
    public final void onLoadMore() {
        FollowChildFg.onLoadMoreRequested(this.fragment);
    }

    @Override // listeners.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FollowChildFg.onFollowItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
