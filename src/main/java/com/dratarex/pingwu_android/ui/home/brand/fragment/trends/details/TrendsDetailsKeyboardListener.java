/*
 * Lets one object serve as both the keyboard visibility listener and the load-more listener for
 * the trends details screen, so both callbacks reach the same activity.
 */
package com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details;

import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;

// 键盘可见性变化监听和加载更多
public final class TrendsDetailsKeyboardListener implements AdapterLoadMoreListener, KeyboardVisibilityEventListener {
    /**
     * One instance backs both the keyboard visibility callback and onLoadMore(). Each forwards to a static
     * TrendsDetailsAty handler.
     */
    public final TrendsDetailsAty activity;

    public TrendsDetailsKeyboardListener(TrendsDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean keyboardVisible) {
        // The visibility flag is passed through unchanged, and any reaction to the keyboard
        // opening or closing lives in the handler.
        TrendsDetailsAty.onKeyboardVisibilityChanged(activity, keyboardVisible);
    }

    @Override
    public final void onLoadMore() {
        // No paging data arrives with this callback; only the activity is passed on.
        TrendsDetailsAty.onLoadMore(activity);
    }
}
