// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set drawn against x/y axes. */
public interface IBarLineScatterCandleBubbleDataSet extends IDataSet {
}
