// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws pie slices as arcs, the hole and centre text, values and entry labels at the slice middles. */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mValueLinePaint;
    private final Paint entryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
        entryLabelsPaint.setColor(Color.WHITE);
        entryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        entryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
    }

    public Paint getPaintEntryLabels() { return entryLabelsPaint; }

    protected float getSliceSpace(IPieDataSet set) { return ((PieDataSet) set).mSliceSpace; }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        drawSlices(c, mChart.getCircleBox(), -1);
    }

    /** Slices in circle box; with highlightIndex >= 0 only that slice, grown by its selection shift. */
    private void drawSlices(Canvas c, RectF box, int highlightIndex) {
        float[] drawAngles = mChart.getDrawAngles();
        float[] absolute = mChart.getAbsoluteAngles();
        float rotation = mChart.getRotationAngle();
        int xIndex = 0;
        for (IPieDataSet s : mChart.getData().mDataSets) {
            PieDataSet set = (PieDataSet) s;
            for (int j = 0; j < set.getEntryCount() && xIndex < drawAngles.length; j++, xIndex++) {
                if (!set.mVisible || drawAngles[xIndex] <= 0f) continue;
                if (highlightIndex >= 0 && highlightIndex != xIndex) continue;
                // Slice space is used as degrees here and the animator's phase is ignored;
                // MPAndroidChart converts the pixel slice space to an angle at the current radius
                // and scales the angles by the y phase.
                float start = rotation + (xIndex == 0 ? 0f : absolute[xIndex - 1]) + set.mSliceSpace / 2f;
                float sweep = Math.max(0f, drawAngles[xIndex] - set.mSliceSpace);
                RectF r = box;
                if (highlightIndex >= 0) {
                    r = new RectF(box);
                    r.inset(-set.mShift, -set.mShift);
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor(j));
                c.drawArc(r, start, sweep, true, mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) drawSlices(c, mChart.getCircleBox(), (int) h.mX);
        MPPointF center = mChart.getCenterCircleBox();
        for (Highlight h : indices) {
            h.mDrawX = center.x;
            h.mDrawY = center.y;
        }
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.mDrawHole) {
            float transparent = radius * mChart.getTransparentCircleRadius() / 100f;
            float hole = radius * mChart.getHoleRadius() / 100f;
            if (transparent > hole) {
                holePaint.setColor(mChart.getTransparentCircleColor());
                holePaint.setAlpha(mChart.getTransparentCircleAlpha());
                c.drawCircle(center.x, center.y, transparent, holePaint);
            }
            holePaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, hole, holePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            centerTextPaint.setColor(mChart.getCenterTextColor());
            centerTextPaint.setTextSize(mChart.getCenterTextSize());
            centerTextPaint.setTypeface(mChart.getCenterTextTypeface());
            // Centre text is split only on line breaks, with no wrapping to the hole and no text
            // spans, unlike MPAndroidChart's laid-out centre text.
            String[] lines = text.toString().split("\n");
            float lineHeight = centerTextPaint.getFontSpacing();
            float y = center.y - lineHeight * (lines.length - 1) / 2f + Utils.calcTextHeight(centerTextPaint, "8") / 2f;
            for (String line : lines) {
                c.drawText(line, center.x, y, centerTextPaint);
                y += lineHeight;
            }
        }
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float labelRadius = mChart.mDrawHole
                ? radius - (radius - radius * mChart.getHoleRadius() / 100f) / 2f
                : radius * 0.65f;
        float[] drawAngles = mChart.getDrawAngles();
        float[] absolute = mChart.getAbsoluteAngles();
        float sum = data.getYValueSum();
        int xIndex = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IPieDataSet s = data.getDataSetByIndex(i);
            PieDataSet set = (PieDataSet) s;
            boolean values = shouldDrawValues(s);
            applyValueTextStyle(s);
            for (int j = 0; j < set.getEntryCount() && xIndex < drawAngles.length; j++, xIndex++) {
                PieEntry pe = (PieEntry) set.getEntryForIndex(j);
                // Values and labels always sit inside the slices here, with no value lines and no
                // y phase; MPAndroidChart can place them outside the slices with connecting lines.
                float angle = mChart.getRotationAngle() + (xIndex == 0 ? 0f : absolute[xIndex - 1]) + drawAngles[xIndex] / 2f;
                double rad = Math.toRadians(angle);
                float x = (float) (center.x + labelRadius * Math.cos(rad));
                float y = (float) (center.y + labelRadius * Math.sin(rad));
                float value = mChart.mUsePercentValues && sum != 0f ? pe.y / sum * 100f : pe.y;
                if (values) drawValue(c, set.getValueFormatter(), value, pe, i, x, y, set.getValueTextColor(j));
                if (mChart.mDrawEntryLabels && pe.label != null) drawEntryLabel(c, pe.label, x, y + Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f));
            }
        }
        MPPointF.recycleInstance(center);
    }

    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, entryLabelsPaint);
    }
}
