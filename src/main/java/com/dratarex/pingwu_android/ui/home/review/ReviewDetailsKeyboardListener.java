package com.dratarex.pingwu_android.ui.home.review;

import android.view.View;

import com.donkingliang.consecutivescroller.h_2;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import s1.j_2;

/**
 * One object serves three callbacks for the review details screen; each call goes to a static
 * handler on the activity it was built with.
 */
public final class ReviewDetailsKeyboardListener implements KeyboardVisibilityEventListener, j_2, h_2 {

    public final ReviewChildDetailsActivity activity;

    public ReviewDetailsKeyboardListener(ReviewChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // s1.j_2
    public final void b() {
        ReviewChildDetailsActivity.onLoadMoreTriggered(activity);
    }

    @Override // com.donkingliang.consecutivescroller.h_2
    public final void a(int scrollX, int scrollY, int oldTop, View view) {
        ReviewChildDetailsActivity.onCommentScrollChanged(activity, view, scrollX, scrollY, oldTop);
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isOpen) {
        ReviewChildDetailsActivity.onSendDialogVisibilityChanged(activity, isOpen);
    }
}
