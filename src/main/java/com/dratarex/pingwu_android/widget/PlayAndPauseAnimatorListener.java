/*
 * Forwards each update of a ValueAnimator to one of four static methods of PlayAndPauseView,
 * chosen by the kind fixed at construction.
 */
package com.dratarex.pingwu_android.widget;

import android.animation.ValueAnimator;

public final class PlayAndPauseAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PlayAndPauseView view;

    public PlayAndPauseAnimatorListener(PlayAndPauseView view, int animFlow) {
        this.kind = animFlow;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0, 1 and 2 pick the first three handlers; any other value, negative ones included,
        // picks onFourthAnimatorUpdate.
        switch (this.kind) {
            case 0:
                PlayAndPauseView.onFirstAnimatorUpdate(view, valueAnimator);
                return;
            case 1:
                PlayAndPauseView.onSecondAnimatorUpdate(view, valueAnimator);
                return;
            case 2:
                PlayAndPauseView.onThirdAnimatorUpdate(view, valueAnimator);
                return;
            default:
                PlayAndPauseView.onFourthAnimatorUpdate(view, valueAnimator);
                return;
        }
    }
}
