/*
 * Gathers the ask list screen's keyboard, list click and paging callbacks into one object, so a
 * single instance can be registered with both the keyboard visibility library and the list
 * adapter.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

// 列表适配器的子项点击和加载更多监听器
public final class AskListListener implements KeyboardVisibilityEventListener, OnItemChildClickListener, OnItemClickListener, OnLoadMoreListener {
    /**
     * One instance backs keyboard visibility, onItemChildClick(), onItemClick() and onLoadMore(). Each
     * forwards to a static AskListAty handler with the activity first.
     */
    public final AskListAty activity;

    public AskListListener(AskListAty activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The flag is the keyboard's visibility as reported by the library, passed on unchanged.
        AskListAty.hideClearOnUnfocus(activity, visible);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks and whole-item clicks go to separate handlers with the same arguments, so
        // swapping the two calls would swap their behaviour.
        AskListAty.onItemChildClick(activity, adapter, view, position);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AskListAty.onItemClick(activity, adapter, view, position);
    }

    @Override
    public final void onLoadMore() {
        // No page number arrives with the callback; only the activity is passed.
        AskListAty.loadNextPage(activity);
    }
}
