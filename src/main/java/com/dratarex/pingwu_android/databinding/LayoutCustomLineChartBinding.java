/*
 * Abstract binding that exposes a line chart as the final field lcChart, assigned once from the
 * constructor argument chart.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class LayoutCustomLineChartBinding extends ViewDataBinding {
    public final LineChart lcChart;

    public LayoutCustomLineChartBinding(Object _bindingComponent, View _root,
            LineChart chart) {
        super(_bindingComponent, _root, 0);
        this.lcChart = chart;
    }

}
