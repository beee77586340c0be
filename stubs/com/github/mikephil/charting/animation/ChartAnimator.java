// Stand-in for MPAndroidChart 3.0.x's ChartAnimator: own code.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Runs the x / y phases of a chart from 0 to 1 and redraws the chart on every step. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() { return phaseX; }

    public float getPhaseY() { return phaseY; }

    public void animateX(int millis, Easing.EasingOption easing) {
        ValueAnimator an = ValueAnimator.ofFloat(0f, 1f);
        an.setDuration(millis);
        an.addUpdateListener(v -> phaseX = Easing.apply(easing, v.getAnimatedFraction()));
        an.addUpdateListener(listener);
        an.start();
    }

    public void animateY(int millis, Easing.EasingOption easing) {
        ValueAnimator an = ValueAnimator.ofFloat(0f, 1f);
        an.setDuration(millis);
        an.addUpdateListener(v -> phaseY = Easing.apply(easing, v.getAnimatedFraction()));
        an.addUpdateListener(listener);
        an.start();
    }
}
