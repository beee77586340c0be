package com.dratarex.pingwu_android.ui.mine.draft.fgm;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s1.j_2;

/**
 * One object serves both refresh and load-more for the fragment, and b() forwards to the load-more
 * dispatch.
 */
public final class DraftFgmRefreshListener implements j_2 , SwipeRefreshLayout.OnRefreshListener {
	public final DraftFgm fragment;


	public DraftFgmRefreshListener(DraftFgm fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void b() {

		DraftFgm.dispatchLoadMore(fragment);

	}


	@Override
	public final void onRefresh() {

		DraftFgm.dispatchRefresh(fragment);

	}

}
