// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A bar data set. */
public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet {
}
