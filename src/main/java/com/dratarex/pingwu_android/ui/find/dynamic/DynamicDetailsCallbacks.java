/*
 * Bundles three detail-screen callbacks into one object: scroll changes of the scroller layout,
 * load-more requests and soft keyboard show or hide. Each callback forwards to a static
 * DynamicDetailsActivity method with the stored activity as the first argument.
 */
package com.dratarex.pingwu_android.ui.find.dynamic;

import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;

public final class DynamicDetailsCallbacks implements ConsecutiveScrollerLayout.OnScrollChangeListener, AdapterLoadMoreListener, KeyboardVisibilityEventListener {
    public final DynamicDetailsActivity activity;

    public DynamicDetailsCallbacks(DynamicDetailsActivity aty) {
        this.activity = aty;
    }

    @Override
    public void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
        // All four scroll values go through untouched, so any comparison of scrollY with
        // oldScrollY happens in the handler.
        DynamicDetailsActivity.onScrollChanged(this.activity, view, scrollY, oldScrollY, scrollState);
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
