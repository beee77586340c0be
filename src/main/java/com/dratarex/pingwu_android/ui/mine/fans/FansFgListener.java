package com.dratarex.pingwu_android.ui.mine.fans;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s1.d_2;
import s1.j_2;

/**
 * Forwards load-more and item child clicks to the fragment, passing adapter, view and position
 * unchanged.
 */
public final class FansFgListener implements
		j_2, d_2 {
	public final FansFg fragment;

	public FansFgListener(FansFg fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void b() {

		FansFg.onLoadMore(fragment);
	}

	@Override
	public final void f(BaseQuickAdapter adapter, View view, int position) {

		FansFg.onItemChildClick(fragment,  adapter,  view,  position);
	}

}
