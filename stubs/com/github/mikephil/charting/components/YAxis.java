// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.components;

/** A vertical axis; mDrawZeroLine draws a line at value 0. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public boolean mDrawZeroLine = false;
    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() { return dependency; }
}
