// Stand-in for MPAndroidChart 3.0.x's ViewPortHandler: own code.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's drawing area. mMatrixTouch is the touch (zoom/drag) matrix, mContentRect the content
 * rectangle. isInBoundsLeft(x) / isInBoundsRight(x) / isInBoundsY(y): x is not left of / not right
 * of the content, y is within it.
 */
public class ViewPortHandler {
    public final Matrix mMatrixTouch = new Matrix();
    public final RectF mContentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1f; }

    public boolean isInBoundsRight(float x) { return mContentRect.right >= Math.round(x * 100f) / 100f - 1f; }

    public boolean isInBoundsY(float y) { return mContentRect.top <= y + 1f && mContentRect.bottom >= y - 1f; }

    public float getChartWidth() { return chartWidth; }

    public float getChartHeight() { return chartHeight; }
}
