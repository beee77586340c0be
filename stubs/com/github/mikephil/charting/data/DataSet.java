// Stand-in for MPAndroidChart 3.0.x's DataSet (with its base BaseDataSet): own code, only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** Entries plus styling: colours, value text colours, label, axis, formatter, visibility. */
public abstract class DataSet implements IDataSet {
    public List<Integer> mColors = new ArrayList<>();
    public List<Integer> mValueColors = new ArrayList<>();
    public String mLabel;
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public boolean mHighlightEnabled = true;
    public transient IValueFormatter mValueFormatter;
    public Typeface mValueTypeface;
    public boolean mDrawValues = true;
    public boolean mDrawIcons = true;
    public MPPointF mIconsOffset = new MPPointF();
    public float mValueTextSize = Utils.convertDpToPixel(17f);
    public boolean mVisible = true;
    protected final List<Entry> mValues = new ArrayList<>();

    protected DataSet(List<? extends Entry> entries, String label) {
        if (entries != null) mValues.addAll(entries);
        this.mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    public int getColor() { return mColors.get(0); }

    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public int getEntryCount() { return mValues.size(); }

    public Entry getEntryForIndex(int index) { return mValues.get(index); }

    /** The entry whose x is closest to x; among equal x the one whose y is closest to y. */
    public Entry getEntryForXValue(float x, float y) {
        // Scans every entry, so unsorted entries still work, where the library binary-searches and
        // expects entries sorted by x.
        Entry best = null;
        for (Entry en : mValues) {
            if (best == null) { best = en; continue; }
            float dx = Math.abs(en.x - x), bx = Math.abs(best.x - x);
            if (dx < bx || (dx == bx && Math.abs(en.y - y) < Math.abs(best.y - y))) best = en;
        }
        return best;
    }

    public IValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("###,###,##0.0");
            mValueFormatter = (value, entry, index, handler) -> format.format(value);
        }
        return mValueFormatter;
    }

    public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }

    public int getEntryIndex(Entry en) { return mValues.indexOf(en); }

    /**
     * These four are recomputed per call and give 0 with no entries, where the library returns
     * cached values that for an empty set stay at Float.MAX_VALUE and -Float.MAX_VALUE.
     */
    public float getYMin() {
        float v = Float.MAX_VALUE;
        for (Entry en : mValues) v = Math.min(v, en.y);
        return mValues.isEmpty() ? 0f : v;
    }

    public float getYMax() {
        float v = -Float.MAX_VALUE;
        for (Entry en : mValues) v = Math.max(v, en.y);
        return mValues.isEmpty() ? 0f : v;
    }

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (Entry en : mValues) v = Math.min(v, en.x);
        return mValues.isEmpty() ? 0f : v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (Entry en : mValues) v = Math.max(v, en.x);
        return mValues.isEmpty() ? 0f : v;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public List<Integer> getColors() { return mColors; }

    /**
     * Copies the list, where the library keeps the caller's list itself, so later edits to the
     * caller's list don't reach this set.
     */
    public void setColors(List<Integer> colors) { mColors = new ArrayList<>(colors); }

    public int getValueTextColor() { return mValueColors.get(0); }

    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    public float getValueTextSize() { return mValueTextSize; }

    public void setValueTextSize(float sizeDp) { mValueTextSize = Utils.convertDpToPixel(sizeDp); }

    public Typeface getValueTypeface() { return mValueTypeface; }

    public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }

    public String getLabel() { return mLabel; }

    public void setLabel(String label) { mLabel = label; }

    public void setValueFormatter(IValueFormatter formatter) { mValueFormatter = formatter; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    public boolean isHighlightEnabled() { return mHighlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
}
