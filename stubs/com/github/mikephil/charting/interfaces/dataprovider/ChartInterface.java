// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

/** What a renderer reads from any chart. */
public interface ChartInterface {
    ChartData<?> getData();

    int getMaxVisibleCount();
}
