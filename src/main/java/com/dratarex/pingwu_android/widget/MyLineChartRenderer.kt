/*
 * Extends the line chart's extras pass. After the usual circles, it marks each highlighted entry
 * with a dashed vertical guide line, a ring and a white centre dot. All three are drawn with the
 * shared mRenderPaint, whose colour, stroke width, style and path effect change step by step
 * inside the loop.
 */
package com.dratarex.pingwu_android.widget

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.just.agentweb.R
import com.dratarex.pingwu_android.base.App

class MyLineChartRenderer (private val lineChart:LineChart,animator: ChartAnimator?, viewPortHandler: ViewPortHandler?,): LineChartRenderer(
    lineChart,animator,viewPortHandler,) {

    override fun drawExtras(c: Canvas) {
        drawCircles(c)

        // When nothing is highlighted, only the circles are drawn.
        val highlighted = lineChart.getHighlighted() ?: return
        val mAnimator1 = mAnimator
        val pts = floatArrayOf(0f, 0f)

        val lineData = mChart.lineData
        // 10px dashes with 5px gaps at phase 1. It is set before each line and cleared
        // after the line is drawn.
        val lineColor = mRenderPaint.color
        mRenderPaint.pathEffect = DashPathEffect(floatArrayOf(10F,5F),1F)
        for (high in highlighted) {
            val set = lineData.getDataSetByIndex(high.mDataSetIndex) as ILineDataSet?
            val trans = lineChart.getTransformer((set!! as DataSet).mAxisDependency)
            if (!(set as DataSet).mHighlightEnabled) continue
            val e: Entry = (set as DataSet).getEntryForXValue(high.mX, high.mY)
            if (!isInBoundsX(e, set)) continue
            pts[0] = e.x
            pts[1] = e.y * 1.0f
            // pts holds the entry's x and y in value units, and this call turns it into the
            // entry's pixel position.
            trans.pointValuesToPixel(pts)
            // 画一条纵向中心线
            mRenderPaint.strokeWidth = 1f
            // lineColor is the paint colour captured before the loop. Restoring it on each pass
            // undoes the white set for the previous highlight's dot.
            mRenderPaint.color = lineColor
            mRenderPaint.pathEffect = DashPathEffect(floatArrayOf(10F,5F),1F)
            // The guide runs from a fixed y of 90px down to 20px above the point.
            c.drawLine(pts[0], 90F, pts[0], pts[1]-20, mRenderPaint)
            // 画一个圈
            mRenderPaint.style = Paint.Style.STROKE
            mRenderPaint.strokeWidth = 5F
            mRenderPaint.pathEffect = null
            // The ring has a 10px radius and a 5px stroke, so it spans 7.5 to 12.5px from the
            // centre. The 8px white dot drawn next fills the centre and leaves a coloured band
            // from 8 to 12.5px.
            c.drawCircle(pts[0], pts[1], 10F, mRenderPaint)
            // 画一个白点
            mRenderPaint.setStyle(Paint.Style.FILL)
            mRenderPaint.color = App.context.getColor(R.color.white)
            mRenderPaint.pathEffect = null
            c.drawCircle(pts[0], pts[1], 8F, mRenderPaint)
        }
    }
}
