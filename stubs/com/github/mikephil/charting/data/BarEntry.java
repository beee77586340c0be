// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

/** One bar: x position and bar height y. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** The stack segments' values; a bar made from one value has none (null). */
    public float[] getYVals() { return null; }
}
