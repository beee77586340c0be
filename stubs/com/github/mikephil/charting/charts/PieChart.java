// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Pie / donut chart: entry labels, hole and percent values can be switched. Slice angles come from the data on every draw.
 */
public class PieChart extends Chart<PieData> {
    public boolean mDrawEntryLabels = true;
    public boolean mDrawHole = true;
    public boolean mUsePercentValues = false;
    private final RectF circleBox = new RectF();
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float centerTextSize = Utils.convertDpToPixel(12f);
    private int centerTextColor = Color.BLACK;
    private Typeface centerTextTypeface;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public boolean isDrawHoleEnabled() { return mDrawHole; }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }

    public boolean isDrawCenterTextEnabled() { return drawCenterText; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public float getCenterTextSize() { return centerTextSize; }

    public void setCenterTextSize(float sizeDp) { centerTextSize = Utils.convertDpToPixel(sizeDp); }

    public int getCenterTextColor() { return centerTextColor; }

    public void setCenterTextColor(int color) { centerTextColor = color; }

    public Typeface getCenterTextTypeface() { return centerTextTypeface; }

    public void setCenterTextTypeface(Typeface tf) { centerTextTypeface = tf; }

    public int getHoleColor() { return holeColor; }

    public void setHoleColor(int color) { holeColor = color; }

    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public int getTransparentCircleColor() { return transparentCircleColor; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public int getTransparentCircleAlpha() { return transparentCircleAlpha; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    public float getRotationAngle() { return rotationAngle; }

    /**
     * The remainder keeps the sign, so -90 stays -90 here; MPAndroidChart normalizes the angle
     * into 0 to 360, which gives 270.
     */
    public void setRotationAngle(float angle) { rotationAngle = angle % 360f; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public void setEntryLabelColor(int color) {
        if (mRenderer instanceof PieChartRenderer) ((PieChartRenderer) mRenderer).getPaintEntryLabels().setColor(color);
    }

    public void setEntryLabelTextSize(float sizeDp) {
        if (mRenderer instanceof PieChartRenderer) ((PieChartRenderer) mRenderer).getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public float getRadius() { return Math.min(circleBox.width(), circleBox.height()) / 2f; }

    public RectF getCircleBox() { return circleBox; }

    /** A pooled point at the pie's centre; give it back with MPPointF.recycleInstance. */
    public MPPointF getCenterCircleBox() { return MPPointF.getInstance(circleBox.centerX(), circleBox.centerY()); }

    public float[] getDrawAngles() { return drawAngles; }

    public float[] getAbsoluteAngles() { return absoluteAngles; }

    /** Each slice's sweep (value share of 360 degrees) and the running sum of the sweeps. */
    private void calcAngles() {
        int count = mData.getEntryCount();
        drawAngles = new float[count];
        absoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        int idx = 0;
        for (Object o : mData.mDataSets) {
            DataSet set = (DataSet) o;
            for (int j = 0; j < set.getEntryCount(); j++) {
                // Each sweep is scaled by the Y animation phase, so during animateY the angle
                // arrays and the tap hit test shrink with it; MPAndroidChart stores unscaled
                // angles and applies the phase only while rendering.
                drawAngles[idx] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(j).y) / sum * 360f * mAnimator.getPhaseY();
                absoluteAngles[idx] = (idx == 0 ? 0f : absoluteAngles[idx - 1]) + drawAngles[idx];
                idx++;
            }
        }
    }

    private void layoutCircle() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // Only the extra offsets are reserved, with no room set aside for the legend, unlike
        // MPAndroidChart's pie layout.
        mViewPortHandler.restrainViewPort(extraLeft, extraTop, extraRight, extraBottom);
        RectF r = mViewPortHandler.mContentRect;
        float shift = 0f;
        for (Object o : mData.mDataSets) shift = Math.max(shift, ((com.github.mikephil.charting.data.PieDataSet) o).mShift);
        float radius = Math.max(0f, Math.min(r.width(), r.height()) / 2f - shift);
        circleBox.set(r.centerX() - radius, r.centerY() - radius, r.centerX() + radius, r.centerY() + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas) || mRenderer == null) return;
        layoutCircle();
        calcAngles();
        drawContent(canvas);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - circleBox.centerX(), dy = y - circleBox.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > getRadius()) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < absoluteAngles.length; i++) {
            if (absoluteAngles[i] > angle) {
                DataSet set = (DataSet) mData.getDataSetByIndex(0);
                return i < set.getEntryCount() ? new Highlight(i, set.getEntryForIndex(i).y, 0) : null;
            }
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight h) {
        DataSet set = (DataSet) mData.getDataSetByIndex(h.mDataSetIndex);
        int i = (int) h.mX;
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }
}
