// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of one chart, with their entry count and value ranges. */
public abstract class ChartData<T extends IDataSet> {
    public List<T> mDataSets;

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    @SafeVarargs
    protected ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public int getDataSetCount() { return mDataSets.size(); }

    public T getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += ((DataSet) set).getEntryCount();
        return n;
    }

    public List<T> getDataSets() { return mDataSets; }

    /**
     * Recomputed on every call and 0 when no set has entries, where the library returns a min and
     * max cached when the data is built or notifyDataChanged runs, starting from ±Float.MAX_VALUE.
     */
    public float getYMin() {
        float v = Float.MAX_VALUE;
        for (T set : mDataSets) if (((DataSet) set).getEntryCount() > 0) v = Math.min(v, ((DataSet) set).getYMin());
        return v == Float.MAX_VALUE ? 0f : v;
    }

    public float getYMax() {
        float v = -Float.MAX_VALUE;
        for (T set : mDataSets) if (((DataSet) set).getEntryCount() > 0) v = Math.max(v, ((DataSet) set).getYMax());
        return v == -Float.MAX_VALUE ? 0f : v;
    }

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (T set : mDataSets) if (((DataSet) set).getEntryCount() > 0) v = Math.min(v, ((DataSet) set).getXMin());
        return v == Float.MAX_VALUE ? 0f : v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (T set : mDataSets) if (((DataSet) set).getEntryCount() > 0) v = Math.max(v, ((DataSet) set).getXMax());
        return v == -Float.MAX_VALUE ? 0f : v;
    }
}
