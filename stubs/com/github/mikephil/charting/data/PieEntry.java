// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

/** One pie slice: its value (kept as y) and its label d. */
public class PieEntry extends Entry {
    public String d;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.d = label;
    }

    public float getValue() { return a; }

    public String getLabel() { return d; }
}
