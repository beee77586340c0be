package com.dratarex.pingwu_android.ui.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * One instance serves both the swipe-refresh callback and the OnLoadMoreListener callback: onLoadMore() runs
 * loadNextPage and onRefresh runs reloadFirstPage.
 */
public final class AssistantRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public final AssistantActivity assistantActivity;

    public AssistantRefreshListener(AssistantActivity assistantActivity) {
        this.assistantActivity = assistantActivity;
    }

    @Override
    public final void onLoadMore() {
        this.assistantActivity.loadNextPage();
    }

    @Override
    public final void onRefresh() {
        this.assistantActivity.reloadFirstPage();
    }
}
