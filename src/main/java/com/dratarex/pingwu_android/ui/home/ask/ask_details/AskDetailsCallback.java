/*
 * Combines four question-details callbacks into one object: comment load-more, item clicks,
 * child-view clicks and keyboard visibility. Each is forwarded to a static AskDetailsActivity
 * method with the stored activity first. Only the keyboard callback reads mode; the other three
 * forward the same way whatever its value.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;
import listener.ItemClickListener;

/**
 * 问答详情页统一回调处理类
 */
public final class AskDetailsCallback implements AdapterLoadMoreListener, ItemClickListener, ItemChildClickListener, KeyboardVisibilityEventListener {

    public final AskDetailsActivity activity;
    public final int mode;

    public AskDetailsCallback(AskDetailsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    // AdapterLoadMoreListener 方法
    @Override
    public final void onLoadMore() {
        AskDetailsActivity.onLoadMoreComments(activity);
    }

    // ItemClickListener 方法
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Whole-item clicks and child-view clicks reach separate handlers, each getting the
        // adapter, view and position unchanged.
        AskDetailsActivity.onCommentItemClick(activity, adapter, view, position);
    }

    // ItemChildClickListener 方法
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AskDetailsActivity.onDetailChildClick(activity, adapter, view, position);
    }

    // KeyboardVisibilityEventListener 方法
    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        // Mode 3 routes to onKeyboardVisibilityToggled; 0, 1, 2 and any other value, such as 4, go
        // to onKeyboardVisibilityChanged.
        switch (mode) {
            case 3:
                AskDetailsActivity.onKeyboardVisibilityToggled(activity, isOpen);
                break;
            case 0:
            case 1:
            case 2:
            default:
                AskDetailsActivity.onKeyboardVisibilityChanged(activity, isOpen);
                break;
        }
    }
}
