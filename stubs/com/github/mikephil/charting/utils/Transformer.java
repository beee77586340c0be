// Stand-in for MPAndroidChart 3.0.x's Transformer: own code.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Maps values to pixels: first mMatrixValueToPx (value scale), then the view port's touch matrix
 * mViewPortHandler.mMatrixTouch, then mMatrixOffset (offset to the content rectangle).
 * pointValuesToPixel(points) maps x,y pairs in place, rectValueToPixel(rect) a rectangle.
 */
public class Transformer {
    public final Matrix mMatrixValueToPx = new Matrix();
    public final Matrix mMatrixOffset = new Matrix();
    public final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange, boolean inverted) {
        RectF r = mViewPortHandler.mContentRect;
        float sx = xRange == 0f ? 1f : r.width() / xRange;
        float sy = yRange == 0f ? 1f : r.height() / yRange;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, -yMin);
        mMatrixValueToPx.postScale(sx, inverted ? sy : -sy);
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(r.left, inverted ? r.top : r.bottom);
    }

    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.mMatrixTouch.mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    public void rectValueToPixel(RectF rect) {
        mMatrixValueToPx.mapRect(rect);
        mViewPortHandler.mMatrixTouch.mapRect(rect);
        mMatrixOffset.mapRect(rect);
    }

    /** Pixel x back to a value x. */
    public float pixelToValueX(float px) {
        Matrix all = new Matrix(mMatrixValueToPx);
        all.postConcat(mViewPortHandler.mMatrixTouch);
        all.postConcat(mMatrixOffset);
        Matrix inv = new Matrix();
        all.invert(inv);
        float[] p = {px, 0f};
        inv.mapPoints(p);
        return p[0];
    }
}
