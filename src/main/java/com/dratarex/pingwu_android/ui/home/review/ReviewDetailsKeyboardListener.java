/*
 * Bundles three callbacks for the review details screen into one object: load-more for the comment
 * list, scroll changes of the ConsecutiveScrollerLayout, and soft keyboard visibility. Each
 * callback is forwarded unchanged, together with the activity, to a static
 * ReviewChildDetailsActivity method.
 */
package com.dratarex.pingwu_android.ui.home.review;

import android.view.View;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class ReviewDetailsKeyboardListener implements KeyboardVisibilityEventListener, OnLoadMoreListener, ConsecutiveScrollerLayout.OnScrollChangeListener {

    public final ReviewChildDetailsActivity activity;

    public ReviewDetailsKeyboardListener(ReviewChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore() {
        ReviewChildDetailsActivity.onLoadMoreTriggered(activity);
    }

    @Override // ConsecutiveScrollerLayout.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
        // scrollY and oldScrollY are passed through together, so the handler can compare the new
        // and old offsets.
        ReviewChildDetailsActivity.onCommentScrollChanged(activity, view, scrollY, oldScrollY, scrollState);
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isOpen) {
        // isOpen is true when the keyboard library reports the soft keyboard as shown and false
        // when it is hidden.
        ReviewChildDetailsActivity.onSendDialogVisibilityChanged(activity, isOpen);
    }
}
