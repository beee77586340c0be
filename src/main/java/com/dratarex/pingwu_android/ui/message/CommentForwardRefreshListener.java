package com.dratarex.pingwu_android.ui.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * One instance serves both the swipe-refresh callback and the OnLoadMoreListener callback: onLoadMore() runs
 * loadNextPage and onRefresh runs handleRefresh.
 */
public final class CommentForwardRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public final CommentForwardActivity commentForwardActivity;

    public CommentForwardRefreshListener(CommentForwardActivity commentForwardActivity) {
        this.commentForwardActivity = commentForwardActivity;
    }

    @Override
    public final void onLoadMore() {
        this.commentForwardActivity.loadNextPage();
    }

    @Override
    public final void onRefresh() {
        CommentForwardActivity.handleRefresh(this.commentForwardActivity);
    }
}
