package com.dratarex.pingwu_android.ui.home.brand.fg.all.search;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

// 键盘可见性变化监听和加载更多
public final class AllSearchKeyboardListener implements KeyboardVisibilityEventListener, OnLoadMoreListener {
    /**
     * One instance serves both the keyboard visibility callback and onLoadMore(). Each forwards to a static
     * AllSearchAty handler.
     */
    public final AllSearchAty activity;

    public AllSearchKeyboardListener(AllSearchAty activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        AllSearchAty.hideListOnFocusLost(activity, visible);
    }

    @Override
    public final void onLoadMore() {
        AllSearchAty.onLoadMoreRequested(activity);
    }
}
