/*
 * Builds a fixed set of full-size circle views and one AnimatorSet that scales each circle from 1x
 * to 2x while fading it out. The three rings start offset from each other, so a new ring begins
 * every third of a cycle. setRippleColor sets the shared paint's color and invalidates every
 * circle, and stop ends the set and hides the circles, but only while the running flag is true.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * The pulsing rings behind the voice-record button: a few RippleCircleViews that grow and fade
 * one after another while recording runs.
 */
public class RippleBackground extends RelativeLayout {
    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000L;
    private static final float SCALE = 2.0F;

    public final Paint paint = new Paint();
    public float rippleStrokeWidth = 0F;
    public final ArrayList<RippleCircleView> rippleViews = new ArrayList<>();
    public AnimatorSet animator;
    public boolean running = false;

    public RippleBackground(Context context) {
        super(context);
        init(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        ArrayList<Animator> animators = new ArrayList<>();
        // Stagger between rings: 3000 / 3 = 1000 ms, so ring 0 starts at once, ring 1 after 1000
        // ms and ring 2 after 2000 ms.
        long delay = DURATION / RIPPLE_COUNT;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            RippleCircleView view = new RippleCircleView(this, context);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            rippleViews.add(view);
            // Each ring gets three animators (scaleX, scaleY, alpha) with the same delay, so it
            // grows and fades as one; nine animators play together in all.
            animators.add(repeat(ObjectAnimator.ofFloat(view, "scaleX", 1.0F, SCALE), i * delay));
            animators.add(repeat(ObjectAnimator.ofFloat(view, "scaleY", 1.0F, SCALE), i * delay));
            animators.add(repeat(ObjectAnimator.ofFloat(view, "alpha", 1.0F, 0F), i * delay));
        }
        animator = new AnimatorSet();
        // An interpolator set on an AnimatorSet is applied to every child animator, so all nine
        // ease in and out the same way.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.playTogether(animators);
    }

    private static ObjectAnimator repeat(ObjectAnimator a, long delay) {
        // RESTART makes each cycle jump back to scale 1 and full alpha; the start delay applies
        // only before the first cycle, which keeps the offsets between rings for every later
        // cycle.
        a.setRepeatCount(ValueAnimator.INFINITE);
        a.setRepeatMode(ValueAnimator.RESTART);
        a.setStartDelay(delay);
        a.setDuration(DURATION);
        return a;
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        for (RippleCircleView view : rippleViews) {
            view.invalidate();
        }
    }

    /**
     * The circles are made INVISIBLE rather than GONE, so they keep their place in the layout
     * while hidden.
     */
    public void stop() {
        if (running) {
            animator.end();
            for (RippleCircleView view : rippleViews) {
                view.setVisibility(View.INVISIBLE);
            }
            running = false;
        }
    }
}
