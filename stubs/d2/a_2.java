// Stand-in for MPAndroidChart 3.0.x's ChartAnimator under the shrunk name the app uses (d2.a_2): own code.
package d2;

import android.animation.ValueAnimator;

import com.github.mikephil.charting.animation.Easing;

/** Runs the x / y phases of a chart from 0 to 1 and redraws the chart on every step. */
public class a_2 {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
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
