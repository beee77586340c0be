/*
 * Abstract binding that exposes a pie chart as the final field pieChart, assigned once from the
 * constructor argument chart.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class LayoutCustomPieChartBinding extends ViewDataBinding {
    public final PieChart pieChart;

    public LayoutCustomPieChartBinding(Object _bindingComponent, View _root,
            PieChart chart) {
        super(_bindingComponent, _root, 0);
        this.pieChart = chart;
    }

}
