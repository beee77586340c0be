/*
 * Bundles the load-more callback and the item-child-click callback of a BaseQuickAdapter list into
 * one object per FansFg. Each callback is forwarded to a static FansFg method together with the
 * fragment.
 */
package com.dratarex.pingwu_android.ui.mine.fans;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class FansFgListener implements
		OnLoadMoreListener, OnItemChildClickListener {
	public final FansFg fragment;

	public FansFgListener(FansFg fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadMore() {

		FansFg.onLoadMore(fragment);
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

		// Adapter, view and position reach the handler unchanged.
		FansFg.onItemChildClick(fragment,  adapter,  view,  position);
	}

}
