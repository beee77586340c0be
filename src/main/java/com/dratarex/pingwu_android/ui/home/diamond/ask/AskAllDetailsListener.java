package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import s1.j_2;

/**
 * 问大家详情页列表点击监听器
 */
public final class AskAllDetailsListener implements KeyboardVisibilityEventListener, j_2, s1.f_2, s1.d_2 {
    /**
     * The selector only affects onVisibilityChanged. b(), e() and f() forward the same way
     * whatever its value.
     */
    public final int selector;

    public final AskAllDetailsActivity activity;

    public AskAllDetailsListener(AskAllDetailsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // 0 picks the send keyboard handler. Any other value picks the input keyboard handler.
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
    public final void b() {
        AskAllDetailsActivity.onLoadMoreRequested(activity);
    }

    /**
     * e() and f() share a signature but reach different handlers, so swapping them swaps dialog
     * and child click behavior.
     */
    @Override
    public final void e(BaseQuickAdapter adapter, View view, int position) {
        AskAllDetailsActivity.onAskItemDialogClick(activity, adapter, view, position);
    }

    @Override
    public final void f(BaseQuickAdapter adapter, View view, int position) {
        AskAllDetailsActivity.onAskItemChildClick(activity, adapter, view, position);
    }
}
