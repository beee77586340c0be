package com.dratarex.pingwu_android.ui.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s1.j_2;

/**
 * One instance serves both the swipe-refresh callback and the j_2 callback: b() runs
 * handleLoadMore and onRefresh runs handleRefresh.
 */
public final class CommentForwardRefreshListener implements SwipeRefreshLayout.OnRefreshListener, j_2 {

    public final CommentForwardActivity commentForwardActivity;

    public CommentForwardRefreshListener(CommentForwardActivity commentForwardActivity) {
        this.commentForwardActivity = commentForwardActivity;
    }

    @Override
    public final void b() {
        CommentForwardActivity.handleLoadMore(this.commentForwardActivity);
    }

    @Override
    public final void onRefresh() {
        CommentForwardActivity.handleRefresh(this.commentForwardActivity);
    }
}
