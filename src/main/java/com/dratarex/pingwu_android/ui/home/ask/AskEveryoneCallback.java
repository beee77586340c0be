/*
 * Bundles three AskEveryoneActivity callbacks into one object: keyboard visibility changes, list
 * load-more and item clicks. Each event is forwarded to a matching static method on the activity,
 * with the stored activity as the first argument.
 */
package com.dratarex.pingwu_android.ui.home.ask;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;
import listener.ItemClickListener;

/**
 * 大家都在问统一回调处理类
 */
public final class AskEveryoneCallback implements 
        KeyboardVisibilityEventListener,
        AdapterLoadMoreListener,
        ItemClickListener {

    /**
     * Set once in the constructor; every forwarded call receives this same activity.
     */
    public final AskEveryoneActivity activity;

    public AskEveryoneCallback(AskEveryoneActivity activity) {
        this.activity = activity;
    }

    // KeyboardVisibilityEventListener 方法
    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        AskEveryoneActivity.onKeyboardVisibilityChanged(activity, isOpen);
    }

    // AdapterLoadMoreListener 方法
    @Override
    public final void onLoadMore() {
        AskEveryoneActivity.onLoadMore(activity);
    }

    // ItemClickListener 方法
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AskEveryoneActivity.handleItemClick(activity, adapter, view, position);
    }
}
