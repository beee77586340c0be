package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s1.f_2;
import s1.j_2;

/**
 * Groups load-more, item click and pull-to-refresh for one IntroductionFragment. The item callback
 * passes adapter, view and position to onItemClick unchanged.
 */
public final class IntroductionFragmentListener implements j_2, f_2, SwipeRefreshLayout.OnRefreshListener {
    public final IntroductionFragment fragment;

    public IntroductionFragmentListener(IntroductionFragment introductionFragment) {
        this.fragment = introductionFragment;
    }

    @Override // s1.j_2
    public final void b() {
        IntroductionFragment.onLoadMore(this.fragment);
    }

    @Override // s1.f_2
    public final void e(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        IntroductionFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        IntroductionFragment.onRefreshRequested(this.fragment);
    }
}
