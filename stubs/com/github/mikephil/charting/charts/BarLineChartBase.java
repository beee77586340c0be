// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and two y axes. Values map to pixels through one transformer per y axis
 * (getTransformer(axis)); isInverted(axis) tells whether that axis is inverted.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private boolean dragEnabled = true;
    private boolean pinchZoom = false;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground = false;
    private boolean highlightPerDrag = true;
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }

    /**
     * Always false in this stub, so inverted axes are never drawn inverted, unlike MPAndroidChart,
     * where this returns the setting of the matching YAxis.
     */
    public boolean isInverted(YAxis.AxisDependency axis) { return false; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public boolean isHighlightPerDragEnabled() { return highlightPerDrag; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }

    @Override
    protected boolean highlightOnDrag() { return highlightPerDrag && dragEnabled; }

    /** Extra x room on each side of the data, e.g. half a bar. */
    protected float xSpace() { return 0f; }

    private void layoutContent() {
        float xMin = mData.getXMin() - xSpace(), xMax = mData.getXMax() + xSpace();
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        axisPaint.setTextSize(mAxisLeft.getTextSize());
        float left = extraLeft, right = extraRight, top = extraTop, bottom = extraBottom;
        if (mAxisLeft.isEnabled()) left += labelWidth(mAxisLeft) + Utils.convertDpToPixel(5f);
        if (mAxisRight.isEnabled()) right += labelWidth(mAxisRight) + Utils.convertDpToPixel(5f);
        if (mXAxis.isEnabled()) {
            axisPaint.setTextSize(mXAxis.getTextSize());
            float h = Utils.calcTextHeight(axisPaint, "Q") + Utils.convertDpToPixel(6f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h;
            else top += h;
        }
        // Each side keeps at least 5dp between the view edge and the content, unlike
        // MPAndroidChart, whose default minimum offset is 15dp.
        left = Math.max(left, Utils.convertDpToPixel(5f));
        right = Math.max(right, Utils.convertDpToPixel(5f));
        top = Math.max(top, Utils.convertDpToPixel(5f));
        bottom = Math.max(bottom, Utils.convertDpToPixel(5f));
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mLeftTransformer.prepare(mXAxis.getAxisMinimum(), xRange, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), isInverted(YAxis.AxisDependency.LEFT));
        mRightTransformer.prepare(mXAxis.getAxisMinimum(), xRange, mAxisRight.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), isInverted(YAxis.AxisDependency.RIGHT));
    }

    private float labelWidth(YAxis axis) {
        axisPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (float v : labelValues(axis, axis.getAxisMinimum(), axis.getAxisMaximum())) {
            w = Math.max(w, axisPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return w;
    }

    /** Label values from min to max: labelCount evenly spread, or multiples of the granularity. */
    private float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        // With granularity off, this stub spreads labelCount values evenly from min to max even
        // when labels are not forced, unlike MPAndroidChart, which rounds the step to a round
        // number and starts at its first multiple above min; in the branch below, min 0, max 10,
        // five labels and granularity 1 give step 2.5, rounded up to 3, so labels 0, 3, 6, 9.
        if (axis.isForceLabelsEnabled() || !axis.isGranularityEnabled()) {
            float[] v = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) v[i] = min + step * i;
            return v;
        }
        float step = Math.max(axis.getGranularity(), (max - min) / (count - 1));
        step = (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity();
        float first = (float) Math.ceil(min / step) * step;
        int n = Math.max(0, (int) Math.floor((max - first) / step) + 1);
        float[] v = new float[n];
        for (int i = 0; i < n; i++) v[i] = first + step * i;
        return v;
    }

    private void drawAxes(Canvas canvas) {
        android.graphics.RectF r = mViewPortHandler.mContentRect;
        if (drawGridBackground) canvas.drawRect(r, gridBackgroundPaint);
        if (mXAxis.isEnabled()) {
            axisPaint.setTextSize(mXAxis.getTextSize());
            axisPaint.setTextAlign(Paint.Align.CENTER);
            // Any position other than BOTTOM puts labels above the content, unlike MPAndroidChart,
            // where BOTH_SIDED and the INSIDE positions place them differently.
            boolean bottomSide = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottomSide ? r.bottom : r.top;
            float textY = bottomSide ? r.bottom + Utils.calcTextHeight(axisPaint, "Q") + Utils.convertDpToPixel(4f) : r.top - Utils.convertDpToPixel(4f);
            for (float v : labelValues(mXAxis, mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum())) {
                float[] pt = {v, 0f};
                mLeftTransformer.pointValuesToPixel(pt);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    axisPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(pt[0], r.top, pt[0], r.bottom, axisPaint);
                }
                axisPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis), pt[0], textY, axisPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                axisPaint.setColor(mXAxis.getAxisLineColor());
                axisPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
                canvas.drawLine(r.left, lineY, r.right, lineY, axisPaint);
            }
        }
        drawYAxis(canvas, mAxisLeft, mLeftTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightTransformer, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, boolean leftSide) {
        if (!axis.isEnabled()) return;
        android.graphics.RectF r = mViewPortHandler.mContentRect;
        axisPaint.setTextSize(axis.getTextSize());
        axisPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = leftSide ? r.left - Utils.convertDpToPixel(5f) : r.right + Utils.convertDpToPixel(5f);
        float half = Utils.calcTextHeight(axisPaint, "8") / 2f;
        for (float v : labelValues(axis, axis.getAxisMinimum(), axis.getAxisMaximum())) {
            float[] pt = {0f, v};
            trans.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) {
                axisPaint.setColor(axis.getGridColor());
                canvas.drawLine(r.left, pt[1], r.right, pt[1], axisPaint);
            }
            axisPaint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), textX, pt[1] + half, axisPaint);
        }
        // The zero line is drawn in the grid color, unlike MPAndroidChart, where the zero line has
        // its own color and width.
        if (axis.mDrawZeroLine) {
            float[] pt = {0f, 0f};
            trans.pointValuesToPixel(pt);
            axisPaint.setColor(axis.getGridColor());
            canvas.drawLine(r.left, pt[1], r.right, pt[1], axisPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisPaint.setColor(axis.getAxisLineColor());
            axisPaint.setStrokeWidth(axis.getAxisLineWidth());
            float x = leftSide ? r.left : r.right;
            canvas.drawLine(x, r.top, x, r.bottom, axisPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas) || mRenderer == null) return;
        layoutContent();
        drawAxes(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.mContentRect);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawMarkers(canvas);
        drawDescription(canvas);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet set = (DataSet) mData.getDataSetByIndex(s);
            if (!set.mHighlightEnabled || !set.mVisible) continue;
            Transformer trans = getTransformer(set.mAxisDependency);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] pt = {e.x, e.y};
                trans.pointValuesToPixel(pt);
                // The factor of 1000 makes the nearest x win and lets y settle only ties; unlike
                // MPAndroidChart, no maximum highlight distance applies, so a touch anywhere picks
                // some entry.
                float d = Math.abs(pt[0] - x) * 1000f + Math.abs(pt[1] - y);
                if (d < bestDist) {
                    bestDist = d;
                    best = new Highlight(e.x, e.y, s);
                }
            }
        }
        return best;
    }
}
