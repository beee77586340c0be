// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

/** A bar chart as its renderer sees it: a() draws bar shadows, b() draws values above the bars. */
public interface BarDataProvider extends ChartInterface {
    BarData getBarData();

    boolean a();

    boolean b();
}
