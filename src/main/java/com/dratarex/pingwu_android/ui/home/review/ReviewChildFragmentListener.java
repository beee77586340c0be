/*
 * Acts as a ReviewChildFragment's load-more, item-click and item-child-click listener for a
 * BaseQuickAdapter list. None of the callbacks does any work itself. Each passes its arguments,
 * together with the fragment, to the matching static method on ReviewChildFragment, so the list
 * behaviour stays in the fragment.
 */
package com.dratarex.pingwu_android.ui.home.review;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ReviewChildFragmentListener implements OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    public final ReviewChildFragment fragment;

    public ReviewChildFragmentListener(ReviewChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override // OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        // i2 is the adapter position that the library reports for the row whose child view was
        // tapped.
        ReviewChildFragment.onItemChildClick(fragment, baseQuickAdapter, view, i2);
    }

    @Override // OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        ReviewChildFragment.onItemClick(fragment, baseQuickAdapter, view, i2);
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore() {
        ReviewChildFragment.onLoadMore(fragment);
    }
}
