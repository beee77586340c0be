// Stand-in for MPAndroidChart 3.0.x's bar chart renderer under the shrunk name the app extends (renderer.b): own code, only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Utils;

/** Draws each bar data set as rectangles, highlights as filled bars, values above the bars. */
public class b extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;
    protected e2.a_2[] barBuffers = new e2.a_2[0];
    protected final RectF barRect = new RectF();

    public b(BarDataProvider chart, d2.a_2 animator, n2.k_2 viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        barBuffers = new e2.a_2[data.c()];
        for (int i = 0; i < barBuffers.length; i++) {
            h2.b set = (h2.b) data.b(i);
            barBuffers[i] = new e2.a_2(set.g() * 4 * (set.p() ? set.v : 1), set.p());
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.c(); i++) {
            l2.a_2 set = data.b(i);
            if (((h2.j_2) set).o) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, l2.a_2 dataSet, int index) {
        h2.j_2 set = (h2.j_2) dataSet;
        BarLineChartBase<?> chart = (BarLineChartBase<?>) mChart;
        n2.h_2 trans = chart.p(set.d);
        e2.a_2 buffer = barBuffers[index];
        buffer.c = mAnimator.getPhaseX();
        buffer.d = mAnimator.getPhaseY();
        buffer.e = chart.q(set.d);
        buffer.f = mChart.getBarData().j;
        buffer.a(dataSet);
        trans.f(buffer.b);
        float[] pts = buffer.b;
        for (int j = 0; j + 3 < pts.length; j += 4) {
            if (!mViewPortHandler.e(pts[j + 2])) continue;
            if (!mViewPortHandler.f(pts[j])) break;
            mRenderPaint.setColor(set.e(j / 4));
            c.drawRect(pts[j], pts[j + 1], pts[j + 2], pts[j + 3], mRenderPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, j2.d_2[] indices) {
        BarData data = mChart.getBarData();
        for (j2.d_2 high : indices) {
            l2.a_2 dataSet = data.b(high.f);
            if (dataSet == null || !((h2.j_2) dataSet).e) continue;
            h2.b set = (h2.b) dataSet;
            Entry e = set.i(high.a, high.b);
            if (!isInBoundsX(e, dataSet)) continue;
            n2.h_2 trans = ((BarLineChartBase<?>) mChart).p(set.d);
            mHighlightPaint.setColor(set.u);
            mHighlightPaint.setAlpha(set.y);
            prepareBarHighlight(e.c, e.a, 0f, data.j / 2f, trans);
            setHighlightDrawPos(high, barRect);
            c.drawRect(barRect, mHighlightPaint);
        }
    }

    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, n2.h_2 trans) {
        barRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.i(barRect);
    }

    protected void setHighlightDrawPos(j2.d_2 high, RectF bar) {
        high.i = bar.centerX();
        high.j = bar.top;
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        BarData data = mChart.getBarData();
        float offset = Utils.c(4.5f);
        for (int i = 0; i < data.c(); i++) {
            l2.a_2 dataSet = data.b(i);
            if (!shouldDrawValues(dataSet) || i >= barBuffers.length) continue;
            h2.j_2 set = (h2.j_2) dataSet;
            applyValueTextStyle(dataSet);
            float textHeight = Utils.a(mValuePaint, "8");
            float[] pts = barBuffers[i].b;
            for (int j = 0; j + 3 < pts.length && j / 4 < set.g(); j += 4) {
                float x = (pts[j] + pts[j + 2]) / 2f;
                if (!mViewPortHandler.f(x)) break;
                if (!mViewPortHandler.e(x)) continue;
                Entry e = set.h(j / 4);
                boolean above = mChart.b();
                float y = e.a >= 0
                        ? pts[j + 1] + (above ? -offset : textHeight + offset)
                        : pts[j + 3] + (above ? textHeight + offset : -offset);
                drawValue(c, set.l(), e.a, e, i, x, y, set.m(j / 4));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
