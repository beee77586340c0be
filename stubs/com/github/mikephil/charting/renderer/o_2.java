// Stand-in for MPAndroidChart 3.0.x's line chart renderer under the shrunk name the app extends (renderer.o_2): own code, only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Utils;

/** Draws each line data set as a path (straight or horizontal bezier), its circles and highlight lines. */
public class o_2 extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public o_2(LineDataProvider chart, d2.a_2 animator, n2.k_2 viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    private n2.h_2 transformer(h2.j_2 set) {
        return ((BarLineChartBase<?>) mChart).p(set.d);
    }

    private float[] points(h2.j_2 set) {
        int count = (int) Math.ceil(set.g() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.h(i);
            pts[2 * i] = e.c;
            pts[2 * i + 1] = e.a * mAnimator.getPhaseY();
        }
        transformer(set).f(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet s : data.i) {
            LineDataSet set = (LineDataSet) s;
            if (!set.o || set.g() < 1) continue;
            float[] pts = points(set);
            if (pts.length < 4) continue;
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setPathEffect(null);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.d());
            c.drawPath(path, mRenderPaint);
        }
    }

    /** A filled circle on every point of the data sets that draw circles, with a hole if set. */
    protected void drawCircles(Canvas c) {
        LineData data = mChart.getLineData();
        float radius = Utils.c(4f), hole = Utils.c(2f);
        circlePaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet s : data.i) {
            LineDataSet set = (LineDataSet) s;
            if (!set.o || !set.isDrawCirclesEnabled()) continue;
            float[] pts = points(set);
            for (int i = 0; i + 1 < pts.length; i += 2) {
                if (!mViewPortHandler.e(pts[i]) || !mViewPortHandler.f(pts[i])) continue;
                circlePaint.setColor(set.e(i / 2));
                c.drawCircle(pts[i], pts[i + 1], radius, circlePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    circlePaint.setColor(android.graphics.Color.WHITE);
                    c.drawCircle(pts[i], pts[i + 1], hole, circlePaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    @Override
    public void drawHighlighted(Canvas c, j2.d_2[] indices) {
        LineData data = mChart.getLineData();
        for (j2.d_2 high : indices) {
            ILineDataSet s = data.b(high.f);
            if (s == null || !((h2.j_2) s).e) continue;
            LineDataSet set = (LineDataSet) s;
            Entry e = set.i(high.a, high.b);
            if (!isInBoundsX(e, set)) continue;
            float[] pt = {e.c, e.a * mAnimator.getPhaseY()};
            transformer(set).f(pt);
            high.i = pt[0];
            high.j = pt[1];
            mHighlightPaint.setColor(set.u);
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(pt[0], mViewPortHandler.b.top, pt[0], mViewPortHandler.b.bottom, mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.b.left, pt[1], mViewPortHandler.b.right, pt[1], mHighlightPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        LineData data = mChart.getLineData();
        for (int i = 0; i < data.c(); i++) {
            ILineDataSet s = data.b(i);
            if (!shouldDrawValues(s)) continue;
            h2.j_2 set = (h2.j_2) s;
            applyValueTextStyle(s);
            float[] pts = points(set);
            for (int j = 0; j + 1 < pts.length; j += 2) {
                if (!mViewPortHandler.f(pts[j])) break;
                if (!mViewPortHandler.e(pts[j]) || !mViewPortHandler.i(pts[j + 1])) continue;
                Entry e = set.h(j / 2);
                drawValue(c, set.l(), e.a, e, i, pts[j], pts[j + 1] - Utils.c(5f), set.m(j / 2));
            }
        }
    }
}
