package com.dratarex.pingwu_android.ui.mine.publish.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemChildClickListener;
import listener.AdapterLoadMoreListener;

/**
 * A single listener is registered for load-more, item child clicks and pull-to-refresh on the
 * publish list. Load-more and refresh call the fragment's loadMoreData and onRefresh; item child
 * clicks go straight to the fragment's static handler with their arguments.
 */
public final class MinePublishListener implements AdapterLoadMoreListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final MinePublishFragment fragment;

    public MinePublishListener(MinePublishFragment minePublishFragment) {
        this.fragment = minePublishFragment;
    }

    @Override
    public final void onLoadMore() {
        this.fragment.loadMoreData();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MinePublishFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void onRefresh() {
        this.fragment.onRefresh();
    }
}
