// Stand-in for MPAndroidChart 3.0.x's LineChartRenderer: own code, only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set as a path (straight or horizontal bezier), its circles and highlight lines. */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    private Transformer transformer(DataSet set) {
        return ((BarLineChartBase<?>) mChart).getTransformer(set.mAxisDependency);
    }

    private float[] points(DataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.x;
            pts[2 * i + 1] = e.y * mAnimator.getPhaseY();
        }
        transformer(set).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet s : data.mDataSets) {
            LineDataSet set = (LineDataSet) s;
            if (!set.mVisible || set.getEntryCount() < 1) continue;
            float[] pts = points(set);
            if (pts.length < 4) continue;
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                // Only HORIZONTAL_BEZIER bends here; every other mode, STEPPED and CUBIC_BEZIER
                // included, is drawn as straight segments, and no fill is drawn below the line,
                // unlike MPAndroidChart.
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // Dashed lines are dropped here because the path effect is always cleared;
            // MPAndroidChart applies the set's dash path effect.
            mRenderPaint.setPathEffect(null);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
        }
    }

    /** A filled circle on every point of the data sets that draw circles, with a hole if set. */
    protected void drawCircles(Canvas c) {
        LineData data = mChart.getLineData();
        // Radii are fixed at 4 and 2 dp, circles take the line colour and holes are always white;
        // MPAndroidChart uses the set's circle radius, hole radius, circle colours and hole
        // colour.
        float radius = Utils.convertDpToPixel(4f), hole = Utils.convertDpToPixel(2f);
        circlePaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet s : data.mDataSets) {
            LineDataSet set = (LineDataSet) s;
            if (!set.mVisible || !set.isDrawCirclesEnabled()) continue;
            float[] pts = points(set);
            for (int i = 0; i + 1 < pts.length; i += 2) {
                if (!mViewPortHandler.isInBoundsLeft(pts[i]) || !mViewPortHandler.isInBoundsRight(pts[i])) continue;
                circlePaint.setColor(set.getColor(i / 2));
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
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet s = data.getDataSetByIndex(high.mDataSetIndex);
            if (s == null || !((DataSet) s).mHighlightEnabled) continue;
            LineDataSet set = (LineDataSet) s;
            Entry e = set.getEntryForXValue(high.mX, high.mY);
            if (!isInBoundsX(e, set)) continue;
            float[] pt = {e.x, e.y * mAnimator.getPhaseY()};
            transformer(set).pointValuesToPixel(pt);
            high.mDrawX = pt[0];
            high.mDrawY = pt[1];
            mHighlightPaint.setColor(set.mHighLightColor);
            // Highlight line width and dash stay as the constructor left them; MPAndroidChart
            // takes both from the set.
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(pt[0], mViewPortHandler.mContentRect.top, pt[0], mViewPortHandler.mContentRect.bottom, mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.mContentRect.left, pt[1], mViewPortHandler.mContentRect.right, pt[1], mHighlightPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        LineData data = mChart.getLineData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet s = data.getDataSetByIndex(i);
            if (!shouldDrawValues(s)) continue;
            DataSet set = (DataSet) s;
            applyValueTextStyle(s);
            float[] pts = points(set);
            for (int j = 0; j + 1 < pts.length; j += 2) {
                if (!mViewPortHandler.isInBoundsRight(pts[j])) break;
                if (!mViewPortHandler.isInBoundsLeft(pts[j]) || !mViewPortHandler.isInBoundsY(pts[j + 1])) continue;
                Entry e = set.getEntryForIndex(j / 2);
                drawValue(c, set.getValueFormatter(), e.y, e, i, pts[j], pts[j + 1] - Utils.convertDpToPixel(5f), set.getValueTextColor(j / 2));
            }
        }
    }
}
