/*
 * Bridges three list callbacks of AboutEvaluationFragment into one object: swipe-to-refresh,
 * load-more and child-view clicks. The object holds only the fragment reference and forwards each
 * event to a static method on the fragment.
 */
package com.dratarex.pingwu_android.ui.home.evaluation.fg;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

public final class AboutEvaluationListener implements AdapterLoadMoreListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final AboutEvaluationFragment fragment;

    public AboutEvaluationListener(AboutEvaluationFragment aboutEvaluationFragment) {
        this.fragment = aboutEvaluationFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A pull-to-refresh gesture lands here, and the fragment decides how to reload.
        AboutEvaluationFragment.triggerRefresh(this.fragment);
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        AboutEvaluationFragment.triggerLoadMore(this.fragment);
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, child view and position are forwarded unchanged, leaving it to the fragment
        // to work out which child was tapped.
        AboutEvaluationFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
