// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/** Range, labels, grid and axis line of one axis. */
public abstract class AxisBase extends ComponentBase {
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean centerAxisLabels = false;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private IAxisValueFormatter valueFormatter;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;

    public float getGranularity() { return granularity; }

    public void setGranularity(float g) {
        granularity = g;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    public int getLabelCount() { return labelCount; }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public float getAxisLineWidth() { return axisLineWidth; }

    public void setAxisLineWidth(float width) { axisLineWidth = width; }

    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            // Labels get up to two decimals with trailing zeros dropped, so 1234.5 shows as
            // 1,234.5; MPAndroidChart's default formatter instead shows a fixed number of decimals
            // derived from the axis range.
            final DecimalFormat format = new DecimalFormat("###,###,##0.##");
            valueFormatter = (value, axis) -> format.format(value);
        }
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    /** Takes the data range unless a minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) axisMinimum = dataMin;
        if (!customMax) axisMaximum = dataMax;
        if (axisMaximum == axisMinimum) {
            axisMaximum += 1f;
            axisMinimum -= 1f;
        }
    }
}
