/*
 * Gives EvaluationFragment one object that acts as its swipe refresh, item child click and
 * load-more listener. Each callback forwards to a static EvaluationFragment method with the stored
 * fragment as the first argument. The child click also passes the adapter, view and position as
 * received, with no checks here.
 */
package com.dratarex.pingwu_android.ui.find.evaluation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

public final class EvaluationFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener, ItemChildClickListener, AdapterLoadMoreListener {
    public final EvaluationFragment fragment;

    public EvaluationFragmentCallbacks(EvaluationFragment aty) {
        this.fragment = aty;
    }

    @Override
    public void onLoadMore() {
        EvaluationFragment.triggerLoadMore(this.fragment);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EvaluationFragment.onItemChildClicked(this.fragment, adapter, view, position);
    }

    @Override
    public void onRefresh() {
        EvaluationFragment.triggerRefresh(this.fragment);
    }
}
