/*
 * Collects three unrelated callbacks of ArticleDetailsActivity in one object: scroll changes of
 * the ConsecutiveScrollerLayout, soft keyboard show and hide, and an adapter's load-more request.
 * Each one forwards its arguments unchanged to a static method on the activity, with the activity
 * first.
 */
package com.dratarex.pingwu_android.ui.find.article;

import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;

public final class ArticleDetailsEventListener implements KeyboardVisibilityEventListener, ConsecutiveScrollerLayout.OnScrollChangeListener, AdapterLoadMoreListener {
    public final ArticleDetailsActivity activity;

    public ArticleDetailsEventListener(ArticleDetailsActivity articleDetailsActivity) {
        this.activity = articleDetailsActivity;
    }

    @Override // ConsecutiveScrollerLayout.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
        // The new and previous scroll offsets and the scroll state are all passed on, so the
        // handler can compare them itself.
        ArticleDetailsActivity.lambda$initView$0(this.activity, view, scrollY, oldScrollY, scrollState);
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean visible) {
        // The flag is true when the keyboard is reported as shown and false when it is hidden.
        ArticleDetailsActivity.lambda$initView$2(this.activity, visible);
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        ArticleDetailsActivity.lambda$initView$3(this.activity);
    }
}
