package com.dratarex.pingwu_android.ui.mine.doings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s1.j_2;

/**
 * Lets one object be registered for both swipe-to-refresh and load-more, forwarding each to the
 * activity.
 */
public final class
		DoingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener, j_2 {
	public final DoingsActivity activity;


	public DoingsRefreshListener(DoingsActivity activity) {
		this.activity = activity;


	}


	@Override
	public final void b() {

		DoingsActivity.onLoadMore(activity);

	}


	@Override
	public final void onRefresh() {

		DoingsActivity.onSwipeRefresh(activity);

	}

}
