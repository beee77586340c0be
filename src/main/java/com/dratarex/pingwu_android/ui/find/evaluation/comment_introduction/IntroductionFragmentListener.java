/*
 * Lets one object serve an IntroductionFragment as three listeners: load-more, item click and
 * swipe-to-refresh. Each callback forwards to the matching static method on IntroductionFragment
 * with the held fragment, so this class keeps no state of its own.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class IntroductionFragmentListener implements OnLoadMoreListener, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final IntroductionFragment fragment;

    public IntroductionFragmentListener(IntroductionFragment introductionFragment) {
        this.fragment = introductionFragment;
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore() {
        IntroductionFragment.onLoadMore(this.fragment);
    }

    @Override // OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, clicked view and position are passed on unchanged, so the handler reads the
        // clicked item itself.
        IntroductionFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        IntroductionFragment.onRefreshRequested(this.fragment);
    }
}
