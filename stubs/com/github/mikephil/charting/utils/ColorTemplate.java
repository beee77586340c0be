// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.utils;

/** COLOR_NONE marks a colour that is not drawn. */
public final class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;

    private ColorTemplate() {
    }
}
