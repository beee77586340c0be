package com.dratarex.pingwu_android.ui.find.dynamic;

import android.view.View;

import com.donkingliang.consecutivescroller.h_2;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;

/**
 * One instance serves the scroll, load-more and keyboard-visibility callbacks. Each is forwarded
 * to a static method with the activity first.
 */
public final class DynamicDetailsCallbacks implements h_2, AdapterLoadMoreListener, KeyboardVisibilityEventListener {
    public final DynamicDetailsActivity activity;

    public DynamicDetailsCallbacks(DynamicDetailsActivity aty) {
        this.activity = aty;
    }

    @Override
    public void a(int scrollY, int oldX, int oldY, View view) {
        DynamicDetailsActivity.onScrollChanged(this.activity, view, scrollY, oldX, oldY);
    }

    @Override
    public void onLoadMore() {
        DynamicDetailsActivity.onLoadMore(this.activity);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        DynamicDetailsActivity.onKeyboardVisibilityChanged(this.activity, visible);
    }
}
