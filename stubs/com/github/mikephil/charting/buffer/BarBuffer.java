// Stand-in for MPAndroidChart 3.0.x's BarBuffer: own code.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bar rectangles in value units, four floats a bar (left, top, right, bottom) in buffer.
 * phaseX / phaseY, mInverted axis inverted, mBarWidth bar width; feed(dataSet) fills buffer.
 */
public class BarBuffer {
    public final float[] buffer;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public boolean mInverted;
    public float mBarWidth = 1f;

    public BarBuffer(int size, boolean containsStacks) {
        buffer = new float[size];
    }

    public void feed(IBarDataSet dataSet) {
        DataSet set = (DataSet) dataSet;
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        int idx = 0;
        float half = mBarWidth / 2f;
        for (int i = 0; i < count && idx + 3 < buffer.length; i++) {
            Entry en = set.getEntryForIndex(i);
            float y = en.y * phaseY;
            float top = y >= 0 ? y : 0f;
            float bottom = y <= 0 ? y : 0f;
            if (mInverted) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            buffer[idx++] = en.x - half;
            buffer[idx++] = top;
            buffer[idx++] = en.x + half;
            buffer[idx++] = bottom;
        }
    }
}
