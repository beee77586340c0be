package com.dratarex.pingwu_android.ui.mine.draft.fgm;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * One object serves both refresh and load-more for the fragment, and onLoadMore() forwards to the load-more
 * dispatch.
 */
public final class DraftFgmRefreshListener implements OnLoadMoreListener , SwipeRefreshLayout.OnRefreshListener {
	public final DraftFgm fragment;


	public DraftFgmRefreshListener(DraftFgm fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onLoadMore() {

		DraftFgm.dispatchLoadMore(fragment);

	}


	@Override
	public final void onRefresh() {

		DraftFgm.dispatchRefresh(fragment);

	}

}
