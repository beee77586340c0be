/*
 * Lets a SearchLikeAty receive both list load-more requests and keyboard open and close events
 * through one object. Each event is forwarded to a static method on the activity, with the stored
 * activity as the first argument.
 */
package com.dratarex.pingwu_android.ui.mine.like.sear;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;

public final class SearchLikeListener implements KeyboardVisibilityEventListener, AdapterLoadMoreListener {
    public final SearchLikeAty activity;

    public SearchLikeListener(SearchLikeAty searchLikeAty) {
        this.activity = searchLikeAty;
    }

    @Override
    public final void onLoadMore() {
        SearchLikeAty.onLoadMore(this.activity);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        SearchLikeAty.onKeyboardVisibilityChanged(this.activity, z);
    }
}
