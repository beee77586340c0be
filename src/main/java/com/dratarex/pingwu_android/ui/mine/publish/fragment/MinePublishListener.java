package com.dratarex.pingwu_android.ui.mine.publish.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemChildClickListener;
import listener.AdapterLoadMoreListener;

/**
 * A single listener is registered for load-more, item child clicks and pull-to-refresh on the
 * publish list. Each call goes straight to the fragment's static handler with its arguments.
 */
public final class MinePublishListener implements AdapterLoadMoreListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final MinePublishFragment fragment;

    public MinePublishListener(MinePublishFragment minePublishFragment) {
        this.fragment = minePublishFragment;
    }

    @Override
    public final void onLoadMore() {
        MinePublishFragment.onLoadMore(this.fragment);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MinePublishFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void onRefresh() {
        MinePublishFragment.onSwipeRefresh(this.fragment);
    }
}
