// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.components;

/** Text drawn in a corner of the chart. */
public class Description extends ComponentBase {
    public String text = "Description Label";
}
