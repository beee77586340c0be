package com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import s1.j_2;

// 键盘可见性变化监听和加载更多
public final class TrendsDetailsKeyboardListener implements j_2, KeyboardVisibilityEventListener {
    /**
     * One instance backs both the keyboard visibility callback and b(). Each forwards to a static
     * TrendsDetailsAty handler.
     */
    public final TrendsDetailsAty activity;

    public TrendsDetailsKeyboardListener(TrendsDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean keyboardVisible) {
        TrendsDetailsAty.onKeyboardVisibilityChanged(activity, keyboardVisible);
    }

    @Override
    public final void b() {
        TrendsDetailsAty.onLoadMore(activity);
    }
}
