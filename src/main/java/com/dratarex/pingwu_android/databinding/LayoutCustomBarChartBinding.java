/*
 * Abstract binding that stores the BarChart passed in as chart in the field barChart, set once,
 * with 0 as its local field count.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class LayoutCustomBarChartBinding extends ViewDataBinding {
	public LayoutCustomBarChartBinding(Object _bindingComponent, View _root
, BarChart chart) {
		super(_bindingComponent, _root , 0);
		this.barChart = chart;
	}
	public final BarChart barChart;
}
