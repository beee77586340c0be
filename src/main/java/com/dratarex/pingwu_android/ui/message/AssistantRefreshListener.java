package com.dratarex.pingwu_android.ui.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s1.j_2;

/**
 * One instance serves both the swipe-refresh callback and the j_2 callback: b() runs
 * handleLoadMore and onRefresh runs handleRefresh.
 */
public final class AssistantRefreshListener implements SwipeRefreshLayout.OnRefreshListener, j_2 {

    public final AssistantActivity assistantActivity;

    public AssistantRefreshListener(AssistantActivity assistantActivity) {
        this.assistantActivity = assistantActivity;
    }

    @Override
    public final void b() {
        AssistantActivity.handleLoadMore(this.assistantActivity);
    }

    @Override
    public final void onRefresh() {
        AssistantActivity.handleRefresh(this.assistantActivity);
    }
}
