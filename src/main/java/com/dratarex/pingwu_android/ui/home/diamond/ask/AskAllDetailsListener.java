/*
 * Collects the ask details screen's keyboard, load-more, item-click and item-child-click callbacks
 * in one class, and forwards each to a static AskAllDetailsActivity handler with the stored
 * activity first. Instances built with different selectors differ only in how they report keyboard
 * visibility.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * 问大家详情页列表点击监听器
 */
public final class AskAllDetailsListener implements KeyboardVisibilityEventListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * The selector only affects onVisibilityChanged. onLoadMore(), onItemClick() and onItemChildClick()
     * forward the same way whatever its value.
     */
    public final int selector;

    public final AskAllDetailsActivity activity;

    public AskAllDetailsListener(AskAllDetailsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Selector 0 reaches the send handler; any other value, negatives included, reaches the
        // input handler. The visibility flag is passed through unchanged.
        switch (selector) {
            case 0:
                AskAllDetailsActivity.onSendKeyboardChanged(activity, visible);
                break;
            default:
                AskAllDetailsActivity.onInputKeyboardChanged(activity, visible);
                break;
        }
    }

    @Override
    public final void onLoadMore() {
        // Carries no paging data; only the activity is passed to the handler.
        AskAllDetailsActivity.onLoadMoreRequested(activity);
    }

    /**
     * onItemClick() and onItemChildClick() share a signature but reach different handlers, so swapping them
     * swaps dialog and child click behavior.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AskAllDetailsActivity.onAskItemDialogClick(activity, adapter, view, position);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks keep the adapter, view and position unchanged, so the handler gets the
        // child view that was hit.
        AskAllDetailsActivity.onAskItemChildClick(activity, adapter, view, position);
    }
}
