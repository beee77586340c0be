package com.dratarex.pingwu_android.ui.find.article;

import android.view.View;

import com.donkingliang.consecutivescroller.h_2;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;

/**
 * One object serves scroll changes, keyboard visibility and load-more for the details screen.
 */
public final class ArticleDetailsEventListener implements KeyboardVisibilityEventListener, h_2, AdapterLoadMoreListener {
    public final ArticleDetailsActivity activity;

    public ArticleDetailsEventListener(ArticleDetailsActivity articleDetailsActivity) {
        this.activity = articleDetailsActivity;
    }

    @Override // com.donkingliang.consecutivescroller.h_2
    public final void a(int firstValue, int secondValue, int thirdValue, View view) {
        // The handler takes the view first and then the three ints in the order received. Keep
        // this mapping if either signature changes.
        ArticleDetailsActivity.lambda$initView$0(this.activity, view, firstValue, secondValue, thirdValue);
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean visible) {
        ArticleDetailsActivity.lambda$initView$2(this.activity, visible);
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        ArticleDetailsActivity.lambda$initView$3(this.activity);
    }
}
