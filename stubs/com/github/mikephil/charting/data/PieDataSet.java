// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Slices of one pie: slice space, selection shift, where entry labels (x) and values (y) sit,
 * and the value lines: slice colour or mValueLineColor, width, where the first part starts
 * (percent of the radius), the lengths of the two parts, the second part scaled by the angle.
 */
public class PieDataSet extends DataSet implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    public float mSliceSpace = 0f;
    public float mShift = Utils.convertDpToPixel(18f);
    public ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    public ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    public boolean mUsingSliceColorAsValueLineColor = false;
    public int mValueLineColor = Color.BLACK;
    public float mValueLineWidth = 1f;
    public float mValueLinePart1OffsetPercentage = 75f;
    public float mValueLinePart1Length = 0.3f;
    public float mValueLinePart2Length = 0.4f;
    public boolean mValueLineVariableLength = true;

    public PieDataSet(List<PieEntry> entries) {
        super(entries, "");
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        setColors(list);
    }
}
