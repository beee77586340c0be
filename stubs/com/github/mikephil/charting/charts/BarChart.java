// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

/** Bar chart drawn by BarChartRenderer unless another renderer is set. */
public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    public BarChart(Context context) {
        super(context);
        mRenderer = new com.github.mikephil.charting.renderer.BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new com.github.mikephil.charting.renderer.BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarData getBarData() { return mData; }

    /** Bar shadows are not drawn. */
    public boolean isDrawBarShadowEnabled() { return false; }

    /** Values are drawn above the bars. */
    public boolean isDrawValueAboveBarEnabled() { return true; }

    @Override
    protected float xSpace() { return mData == null ? 0f : mData.mBarWidth / 2f; }
}
