// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of one chart (field i). c() counts them, b(i) gets one, d() counts all entries. */
public abstract class ChartData<T extends IDataSet> {
    public List<T> i;

    protected ChartData(List<T> dataSets) {
        i = dataSets == null ? new ArrayList<>() : dataSets;
    }

    @SafeVarargs
    protected ChartData(T... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
    }

    public int c() { return i.size(); }

    public T b(int index) { return index < 0 || index >= i.size() ? null : i.get(index); }

    public int d() {
        int n = 0;
        for (T set : i) n += ((DataSet) set).getEntryCount();
        return n;
    }

    public List<T> getDataSets() { return i; }

    public int getDataSetCount() { return c(); }

    public int getEntryCount() { return d(); }

    public float getYMin() {
        float v = Float.MAX_VALUE;
        for (T set : i) if (((DataSet) set).getEntryCount() > 0) v = Math.min(v, ((DataSet) set).getYMin());
        return v == Float.MAX_VALUE ? 0f : v;
    }

    public float getYMax() {
        float v = -Float.MAX_VALUE;
        for (T set : i) if (((DataSet) set).getEntryCount() > 0) v = Math.max(v, ((DataSet) set).getYMax());
        return v == -Float.MAX_VALUE ? 0f : v;
    }

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (T set : i) if (((DataSet) set).getEntryCount() > 0) v = Math.min(v, ((DataSet) set).getXMin());
        return v == Float.MAX_VALUE ? 0f : v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (T set : i) if (((DataSet) set).getEntryCount() > 0) v = Math.max(v, ((DataSet) set).getXMax());
        return v == -Float.MAX_VALUE ? 0f : v;
    }
}
