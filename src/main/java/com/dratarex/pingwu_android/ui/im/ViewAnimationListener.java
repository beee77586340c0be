/*
 * Forwards each frame of a ValueAnimator, together with the view fixed at construction, to
 * ForwardSelectActivity.onViewAnimationUpdate, which handles that frame for the view.
 */
package com.dratarex.pingwu_android.ui.im;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ForwardSelectActivity.onViewAnimationUpdate(valueAnimator, this.view);
    }
}
