// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bars of one series: mStackSize values per bar, mBarShadowColor, mBarBorderColor,
 * mHighLightAlpha; isStacked() = more than one value per bar.
 */
public class BarDataSet extends BarLineScatterCandleBubbleDataSet implements IBarDataSet {
    public int mStackSize = 1;
    public int mBarShadowColor = Color.rgb(215, 215, 215);
    public int mBarBorderColor = Color.BLACK;
    public int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        mHighLightColor = Color.BLACK;
    }

    public boolean isStacked() { return mStackSize > 1; }
}
