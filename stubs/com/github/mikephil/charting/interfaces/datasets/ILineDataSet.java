// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A line data set. */
public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet {
}
