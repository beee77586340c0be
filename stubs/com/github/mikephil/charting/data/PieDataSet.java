// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Slices of one pie. Shrunk fields: u slice space, v selection shift, w value position,
 * x entry label position, y value lines take the slice colour, z value line colour,
 * A value line width, B where the first line part starts (percent of the radius),
 * C / D lengths of the two line parts, E second part scaled by the angle.
 */
public class PieDataSet extends DataSet implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    public float u = 0f;
    public float v = Utils.convertDpToPixel(18f);
    public ValuePosition w = ValuePosition.INSIDE_SLICE;
    public ValuePosition x = ValuePosition.INSIDE_SLICE;
    public boolean y = false;
    public int z = Color.BLACK;
    public float A = 1f;
    public float B = 75f;
    public float C = 0.3f;
    public float D = 0.4f;
    public boolean E = true;

    public PieDataSet(List<PieEntry> entries) {
        super(entries, "");
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        setColors(list);
    }
}
