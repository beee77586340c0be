/*
 * Adapts one AuthorActivity to three callback interfaces, so a single object can be registered for
 * paging, pull-to-refresh and item child clicks. Each callback holds no state of its own and
 * forwards straight to a static method on the activity, passing the stored activity as the first
 * argument.
 */
package com.dratarex.pingwu_android.ui.author;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

public final class AuthorActivityListener implements AdapterLoadMoreListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once in the constructor and never changed. Every forwarded call receives it as its first
     * argument.
     */
    public final AuthorActivity activity;

    public AuthorActivityListener(AuthorActivity authorActivity) {
        this.activity = authorActivity;
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        AuthorActivity.lambda$observeAuthorInfo$4(this.activity);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        AuthorActivity.lambda$bindRefreshSwipeListener$1(this.activity);
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AuthorActivity.lambda$observeAuthorInfo$0(this.activity, baseQuickAdapter, view, position);
    }
}
