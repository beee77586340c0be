// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.animation;

/** Easing curves for chart animations. */
public final class Easing {
    public enum EasingOption { Linear, EaseInSine }

    private Easing() {
    }

    public static float apply(EasingOption option, float t) {
        if (option == EasingOption.EaseInSine) return 1f - (float) Math.cos(t * Math.PI / 2.0);
        return t;
    }
}
