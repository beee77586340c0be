package com.dratarex.pingwu_android.ui.home.review;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s1.j_2;

/**
 * A single object registered for the fragment's item-child click, item click and load-more
 * callbacks; each call goes to a static handler on the fragment.
 */
public final class ReviewChildFragmentListener implements j_2, s1.d_2, s1.f_2 {

    public final ReviewChildFragment fragment;

    public ReviewChildFragmentListener(ReviewChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override // s1.d_2
    public final void f(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        ReviewChildFragment.onItemChildClick(fragment, baseQuickAdapter, view, i2);
    }

    @Override // s1.f_2
    public final void e(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        ReviewChildFragment.onItemClick(fragment, baseQuickAdapter, view, i2);
    }

    @Override // s1.j_2
    public final void b() {
        ReviewChildFragment.onLoadMore(fragment);
    }
}
