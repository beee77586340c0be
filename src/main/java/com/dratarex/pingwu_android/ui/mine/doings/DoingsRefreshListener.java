/*
 * Serves as both the swipe-to-refresh listener and the load-more listener for DoingsActivity,
 * forwarding each callback to its static counterpart together with the stored activity.
 */
package com.dratarex.pingwu_android.ui.mine.doings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class
		DoingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
	public final DoingsActivity activity;


	public DoingsRefreshListener(DoingsActivity activity) {
		this.activity = activity;


	}


	@Override
	public final void onLoadMore() {

		DoingsActivity.onLoadMore(activity);

	}


	@Override
	public final void onRefresh() {

		DoingsActivity.onSwipeRefresh(activity);

	}

}
