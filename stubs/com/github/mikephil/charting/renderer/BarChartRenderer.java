// Stand-in for MPAndroidChart 3.0.x's BarChartRenderer: own code, only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each bar data set as rectangles, highlights as filled bars, values above the bars. */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;
    protected BarBuffer[] barBuffers = new BarBuffer[0];
    protected final RectF barRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        barBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < barBuffers.length; i++) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(i);
            barBuffers[i] = new BarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.mStackSize : 1), set.isStacked());
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (((DataSet) set).mVisible) drawDataSet(c, set, i);
        }
    }

    /**
     * Draws only the bar rectangles; the library also draws bar shadows when
     * isDrawBarShadowEnabled() is true, so mBarShadowColor is never used here.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        DataSet set = (DataSet) dataSet;
        BarLineChartBase<?> chart = (BarLineChartBase<?>) mChart;
        Transformer trans = chart.getTransformer(set.mAxisDependency);
        BarBuffer buffer = barBuffers[index];
        buffer.phaseX = mAnimator.getPhaseX();
        buffer.phaseY = mAnimator.getPhaseY();
        buffer.mInverted = chart.isInverted(set.mAxisDependency);
        buffer.mBarWidth = mChart.getBarData().mBarWidth;
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        float[] pts = buffer.buffer;
        for (int j = 0; j + 3 < pts.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(pts[j + 2])) continue;
            if (!mViewPortHandler.isInBoundsRight(pts[j])) break;
            mRenderPaint.setColor(set.getColor(j / 4));
            c.drawRect(pts[j], pts[j + 1], pts[j + 2], pts[j + 3], mRenderPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet dataSet = data.getDataSetByIndex(high.mDataSetIndex);
            if (dataSet == null || !((DataSet) dataSet).mHighlightEnabled) continue;
            BarDataSet set = (BarDataSet) dataSet;
            Entry e = set.getEntryForXValue(high.mX, high.mY);
            if (!isInBoundsX(e, dataSet)) continue;
            Transformer trans = ((BarLineChartBase<?>) mChart).getTransformer(set.mAxisDependency);
            mHighlightPaint.setColor(set.mHighLightColor);
            mHighlightPaint.setAlpha(set.mHighLightAlpha);
            prepareBarHighlight(e.x, e.y, 0f, data.mBarWidth / 2f, trans);
            setHighlightDrawPos(high, barRect);
            c.drawRect(barRect, mHighlightPaint);
        }
    }

    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        barRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectValueToPixel(barRect);
    }

    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.mDrawX = bar.centerX();
        high.mDrawY = bar.top;
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        BarData data = mChart.getBarData();
        float offset = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet dataSet = data.getDataSetByIndex(i);
            if (!shouldDrawValues(dataSet) || i >= barBuffers.length) continue;
            DataSet set = (DataSet) dataSet;
            applyValueTextStyle(dataSet);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            float[] pts = barBuffers[i].buffer;
            // Walks every buffered bar up to the entry count and draws no icons, where the library
            // stops at the buffer length times the X animation phase.
            for (int j = 0; j + 3 < pts.length && j / 4 < set.getEntryCount(); j += 4) {
                float x = (pts[j] + pts[j + 2]) / 2f;
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x)) continue;
                Entry e = set.getEntryForIndex(j / 4);
                boolean above = mChart.isDrawValueAboveBarEnabled();
                // The library swaps these offsets for an inverted axis, negating each and taking
                // away the text height; this stub keeps them as for a normal axis.
                float y = e.y >= 0
                        ? pts[j + 1] + (above ? -offset : textHeight + offset)
                        : pts[j + 3] + (above ? textHeight + offset : -offset);
                drawValue(c, set.getValueFormatter(), e.y, e, i, x, y, set.getValueTextColor(j / 4));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
