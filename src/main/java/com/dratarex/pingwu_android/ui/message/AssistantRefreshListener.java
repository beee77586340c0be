package com.dratarex.pingwu_android.ui.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * One instance serves both the swipe-refresh callback and the OnLoadMoreListener callback: onLoadMore() runs
 * handleLoadMore and onRefresh runs handleRefresh.
 */
public final class AssistantRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public final AssistantActivity assistantActivity;

    public AssistantRefreshListener(AssistantActivity assistantActivity) {
        this.assistantActivity = assistantActivity;
    }

    @Override
    public final void onLoadMore() {
        AssistantActivity.handleLoadMore(this.assistantActivity);
    }

    @Override
    public final void onRefresh() {
        AssistantActivity.handleRefresh(this.assistantActivity);
    }
}
