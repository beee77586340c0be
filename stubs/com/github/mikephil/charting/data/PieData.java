// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** The one data set of a pie; getYValueSum() is the sum of all slice values. */
public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (IPieDataSet set : mDataSets) {
            DataSet s = (DataSet) set;
            for (int n = 0; n < s.getEntryCount(); n++) sum += s.getEntryForIndex(n).y;
        }
        return sum;
    }
}
