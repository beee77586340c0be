/*
 * Bridges a LikeFg list's load-more and item child click callbacks to static methods on LikeFg. It
 * hands over the stored fragment together with the adapter, clicked view and position unchanged,
 * and offers no refresh callback.
 */
package com.dratarex.pingwu_android.ui.mine.like.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemChildClickListener;
import listener.AdapterLoadMoreListener;

public final class LikeFgListener implements AdapterLoadMoreListener, ItemChildClickListener {
    public final LikeFg fragment;

    public LikeFgListener(LikeFg likeFg) {
        this.fragment = likeFg;
    }

    @Override
    public final void onLoadMore() {
        LikeFg.triggerLoadMore(this.fragment);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LikeFg.handleItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
