/*
 * Serves VideoIntroductionFragment as its refresh, load-more and item-click callback at once.
 * Refresh and load-more call the fragment's instance methods directly, while item clicks go
 * through a static handler that also receives the fragment.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemClickListener;

public final class VideoIntroductionListener implements AdapterLoadMoreListener, ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final VideoIntroductionFragment fragment;

    public VideoIntroductionListener(VideoIntroductionFragment videoIntroductionFragment) {
        this.fragment = videoIntroductionFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.onRefresh();
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        this.fragment.loadMoreData();
    }

    @Override // listener.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, clicked view and position are forwarded unchanged, leaving item lookup to
        // the fragment.
        VideoIntroductionFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
