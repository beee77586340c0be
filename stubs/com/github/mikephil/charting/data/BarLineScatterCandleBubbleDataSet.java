// Stand-in for MPAndroidChart 3.0.x's BarLineScatterCandleBubbleDataSet, the bar/line data set base: own code.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** Adds mHighLightColor, the colour a highlighted entry is drawn in. */
public abstract class BarLineScatterCandleBubbleDataSet extends DataSet {
    public int mHighLightColor = Color.rgb(255, 187, 115);

    protected BarLineScatterCandleBubbleDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    public void setHighLightColor(int color) { mHighLightColor = color; }

    public int getHighLightColor() { return mHighLightColor; }
}
