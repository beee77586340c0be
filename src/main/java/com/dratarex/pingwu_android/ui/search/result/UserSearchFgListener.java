/*
 * Adapts a UserSearchFg to three adapter listener interfaces, forwarding load-more, item clicks
 * and child-view clicks to the fragment's instance methods with arguments unchanged.
 */
package com.dratarex.pingwu_android.ui.search.result;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;
import listener.ItemClickListener;

/**
 * There is no actionId here, so one instance serves all three events of a single adapter.
 */
public final class UserSearchFgListener implements AdapterLoadMoreListener, ItemClickListener, ItemChildClickListener {
    public final UserSearchFg fg;

    public UserSearchFgListener(UserSearchFg userSearchFg) {
        this.fg = userSearchFg;
    }

    @Override
    public final void onLoadMore() {
        this.fg.onLoadMore();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        this.fg.onItemClick(adapter, view, i);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        this.fg.onItemChildClick(adapter, view, i);
    }
}
