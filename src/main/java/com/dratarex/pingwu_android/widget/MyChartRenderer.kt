/*
 * Replaces the bar chart's drawing so that bars, shadows and highlights are drawn as paths with
 * rounded top corners. initBuffers builds one BarBuffer per data set. drawData then calls
 * drawDataSet for each visible set, which paints optional full-height shadows and then the bars
 * from that set's buffer. drawValues reads the same buffers to place labels above or inside each
 * bar, and drawHighlighted uses prepareBarHighlight to turn a highlighted entry into a pixel
 * rectangle running from its value down to zero. initBuffers must run before any draw call,
 * because mBarBuffers is lateinit and indexed by data set.
 */
package com.dratarex.pingwu_android.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.dratarex.pingwu_android.util.DensityUtil

class MyChartRenderer(private val barChart: BarChart, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    BarChartRenderer(barChart, animator, viewPortHandler) {
    /**
     * Corner radius: 4dp converted to pixels by DensityUtil.dp2Px. It fills the first four slots
     * of radius, which are the top-left and top-right corner radii.
     */
    private val roundInt = DensityUtil.dp2Px(4).toFloat()
    /**
     * Indexed by data set position. It is filled by initBuffers and read by both drawDataSet and
     * drawValues.
     */
    lateinit var   mBarBuffers: Array<BarBuffer>
    /**
     * Reused for every shadow bar, so no rectangle is allocated per entry.
     */
    private val mBarShadowRectBuffer: RectF = RectF()
    /**
     * sequence: left,top,right,bottom
     */
    var mBarRect = RectF()
    // 圆角大小，传递给 radii参数的值必须是偶数
    val radius = floatArrayOf(roundInt, roundInt, roundInt, roundInt, 0f, 0f, 0f, 0f)
    /**
     * Fill paint for bar shadows. Its colour is set from the data set in drawDataSet.
     */
    var mShadowPaint: Paint? = null
    var mBarBorderPaint: Paint? = null
    /**
     * The highlight paint starts as black at alpha 120, but drawHighlighted replaces its colour
     * and alpha from each data set before drawing.
     */
    init {
        mChart = barChart
        mHighlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        mHighlightPaint.color = Color.rgb(0, 0, 0)
        mHighlightPaint.alpha = 120
        mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        mBarBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
    }
    /**
     * Draws every data set whose mVisible is true and passes its position, so drawDataSet can pick
     * the matching buffer from mBarBuffers.
     */
    override fun drawData(c: Canvas?) {
        val barData = mChart.barData
        for (i in 0 until barData.getDataSetCount()) {
            val set = barData.getDataSetByIndex(i) as IBarDataSet
            if ((set as DataSet).mVisible) {
                drawDataSet(c!!, set, i)
            }
        }
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        // The transformer for the set's axis converts chart values to pixels for both the shadows
        // and the bars.
        val trans = (mChart as BarLineChartBase<*>).getTransformer((dataSet as DataSet).mAxisDependency)
        mBarBorderPaint!!.color = (dataSet as BarDataSet).mBarBorderColor
        mBarBorderPaint!!.strokeWidth = Utils.convertDpToPixel(0F)

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint!!.color = (dataSet as BarDataSet).mBarShadowColor
            // Half of the bar width mBarWidth, so each shadow spans x plus or minus this value.
            val barWidth = mChart.getBarData().mBarWidth / 2.0f
            var x: Float
            // With a multiplier of 1.0f the ceil changes nothing, so count equals getEntryCount(). For
            // example, 7 entries give 7.
            val count = Math.min(
                Math.ceil(
                    ((dataSet as DataSet).getEntryCount() * 1.0f).toDouble()
                ).toInt(), (dataSet as DataSet).getEntryCount()
            )
            for (i in 0 until count) {
                val e = (dataSet as DataSet).getEntryForIndex(i) as BarEntry
                x = e.x
                mBarShadowRectBuffer.left = x - barWidth
                mBarShadowRectBuffer.right = x + barWidth
                trans.rectValueToPixel(mBarShadowRectBuffer)
                // A shadow whose right edge lies left of the viewport is skipped. The first shadow
                // whose left edge lies past the right bound ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) continue
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) break
                // The shadow covers the full height of mViewPortHandler.mContentRect, whatever the
                // entry value.
                mBarShadowRectBuffer.top = mViewPortHandler.mContentRect.top
                mBarShadowRectBuffer.bottom = mViewPortHandler.mContentRect.bottom
                // Each shadow is a path built with the same radius array, so it gets the same
                // rounded top corners as the bars.
                val path = Path()
                path.addRoundRect(mBarShadowRectBuffer,radius, Path.Direction.CCW)
                c.drawPath(path, mShadowPaint!!)
            }
        }
        // initialize the buffer
        val buffer = mBarBuffers[index]
        // These fields are set before buffer.feed(dataSet) so they are in place when it fills the
        // buffer.
        buffer.phaseX = 1.0f
        buffer.phaseY = 1.0f
        buffer.mInverted = (mChart as BarLineChartBase<*>).isInverted((dataSet as DataSet).mAxisDependency)
        buffer.mBarWidth = mChart.getBarData().mBarWidth
        buffer.feed(dataSet)
        // After feed, buffer.buffer holds four floats per bar (left, top, right, bottom) in value
        // units, and pointValuesToPixel converts them to pixels in place.
        trans.pointValuesToPixel(buffer.buffer)
        // With one colour the paint is set once before the loop. Otherwise it is set per bar from
        // getColor(j / 4).
        val isSingleColor = (dataSet as DataSet).mColors.size == 1

        val buffers = buffer.buffer
        if (isSingleColor) mRenderPaint.color = (dataSet as DataSet).getColor()
        var j = 0
        // j steps by 4, one bar per step. For example, j = 8 reads bar 2 and, when there are
        // several colours, uses getColor(2).
        while (j < buffers.size) {
            // A bar whose right edge (j + 2) is left of the viewport is skipped. The first bar
            // whose left edge (j) is past the right bound ends drawing for the whole data set
            // through return.
            if (mViewPortHandler.isInBoundsLeft(buffers[j + 2])) {
                if (!mViewPortHandler.isInBoundsRight(buffers[j])) return
                if (!isSingleColor) {
                    mRenderPaint.color = (dataSet as DataSet).getColor(j / 4)
                }
                val path = Path()
                val rectF = RectF(buffers[j], buffers[j + 1], buffers[j + 2], buffers[j + 3])
                // A new Path is built for each bar, rounded only at the top corners through
                // radius.
                path.addRoundRect(rectF, radius, Path.Direction.CCW)
                c.drawPath(path, mRenderPaint)
            }
            j += 4
        }
    }

    /**
     * For each highlight, finds its entry in the data set and draws a translucent rounded overlay
     * over that bar. Sets that are missing or have mHighlightEnabled false are skipped, and so are
     * entries outside the x bounds.
     */
    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData = mChart.barData
        indices.forEach { hight ->
            val set = barData.getDataSetByIndex(hight.mDataSetIndex) as IBarDataSet?
            if (set == null || !(set as DataSet).mHighlightEnabled) return@forEach
            val e = (set as DataSet).getEntryForXValue(hight.mX, hight.mY) as BarEntry
            if (!isInBoundsX(e, set)) return@forEach

            val trans = (mChart as BarLineChartBase<*>).getTransformer((set as DataSet).mAxisDependency)
            // Colour and alpha come from the data set and replace the init defaults. Alpha is set
            // after colour because setting a Paint's colour also sets its alpha.
            mHighlightPaint.color = (set as BarLineScatterCandleBubbleDataSet).mHighLightColor
            mHighlightPaint.alpha = (set as BarDataSet).mHighLightAlpha

            val y1: Float = e.y
            // Setting y2 to 0 makes the overlay span from the entry's value down to the zero line.
            // For an entry with y = 30, the rectangle runs from 30 to 0 in value units before
            // prepareBarHighlight converts it.
            val y2: Float = 0f

            prepareBarHighlight(e.x, y1, y2, barData.mBarWidth / 2f, trans)
            setHighlightDrawPos(hight, mBarRect)
            val path = Path()
            path.addRoundRect(mBarRect, radius, Path.Direction.CCW)
            c.drawPath(path,mHighlightPaint)

        }

    }
    /**
     * Places value labels using the pixel coordinates that drawDataSet left in mBarBuffers for the
     * same data set index.
     */
    override fun drawValues(c: Canvas?) {
        // if values are drawn
        if (isDrawingValuesAllowed(mChart)) {
            val dataSets = mChart.barData.mDataSets

            val valueOffsetPlus = Utils.convertDpToPixel(4.5f)
            var posOffset: Float
            var negOffset: Float
            val drawValueAboveBar = mChart.isDrawValueAboveBarEnabled()

            for (i in 0 until mChart.barData.getDataSetCount()) {
                val dataSet = dataSets[i] as IBarDataSet
                if (!shouldDrawValues(dataSet)) continue

                val isInverted = (mChart as BarLineChartBase<*>).isInverted((dataSet as DataSet).mAxisDependency)

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet)

                val halfTextHeight = Utils.calcTextHeight(mValuePaint, "8")

                // With drawValueAboveBar on, a positive value's label sits 4.5dp above the bar
                // top; with it off, the label sits inside the bar by the text height plus 4.5dp.
                // Negative values mirror this at the bar bottom. For example, with a 9px offset
                // and a text height of 10px, posOffset is -9 above the bar or 19 inside it.
                posOffset = if (drawValueAboveBar) -valueOffsetPlus else halfTextHeight + valueOffsetPlus
                negOffset = if (drawValueAboveBar) halfTextHeight + valueOffsetPlus else -valueOffsetPlus

                if (isInverted) {
                    // On an inverted axis the offsets flip and shift by the text height. For
                    // example, a posOffset of -9 with a text height of 10 becomes 9 - 10 = -1.
                    posOffset = -posOffset - halfTextHeight
                    negOffset = -negOffset - halfTextHeight
                }

                val buffer = mBarBuffers[i]

                val iconsOffset = MPPointF.getInstance((dataSet as DataSet).mIconsOffset)
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

                if (!(dataSet as BarDataSet).isStacked()) {
                    var j = 0
                    while (j < buffer.buffer.size * 1.0f) {
                        // The label's x is the horizontal centre of the bar, the mean of its left
                        // edge (j) and its right edge (j + 2).
                        val x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f

                        // A label past the right bound ends the loop. A label off the vertical
                        // range, or left of the viewport, skips one bar (4 floats).
                        if (!mViewPortHandler.isInBoundsRight(x)) break

                        if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1]) || !mViewPortHandler.isInBoundsLeft(x)) {
                            j += 4
                            continue
                        }

                        // j / 4 turns the float offset back into the entry index, which also
                        // selects the value text colour.
                        val entry = (dataSet as DataSet).getEntryForIndex(j / 4) as BarEntry
                        val `val` = entry.y

                        if ((dataSet as DataSet).mDrawValues) {
                            // A non-negative value is anchored to the bar top (j + 1) plus
                            // posOffset. A negative one is anchored to the bar bottom (j + 3) plus
                            // negOffset.
                            drawValue(c,
                                (dataSet as DataSet).getValueFormatter(),
                                `val`,
                                entry,
                                i,
                                x,
                                if (`val` >= 0)
                                    (buffer.buffer[j + 1] + posOffset)
                                else
                                    (buffer.buffer[j + 3] + negOffset),
                                (dataSet as DataSet).getValueTextColor(j / 4)
                            )
                        }

                        j += 4
                    }
                }
                else {
                    (mChart as BarLineChartBase<*>).getTransformer((dataSet as DataSet).mAxisDependency)

                    var bufferIndex = 0
                    var index = 0

                    // One rectangle per stack segment: bufferIndex moves by 4 per segment of the
                    // entry (4 for a one-value bar) whenever index moves by 1, including on skips.
                    while (index < (dataSet as DataSet).getEntryCount() * 1.0f) {
                        val entry = (dataSet as DataSet).getEntryForIndex(index) as BarEntry

                        // x is taken from the entry's first segment rectangle, which starts at
                        // bufferIndex.
                        val x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f

                        if (!mViewPortHandler.isInBoundsRight(x)) break

                        if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1]) || !mViewPortHandler.isInBoundsLeft(x)) {
                            bufferIndex += 4 * (entry.yVals?.size ?: 1)
                            index++
                            continue
                        }

                        if ((dataSet as DataSet).mDrawValues) {
                            val `val` = entry.y
                            // The label shows entry.y and is anchored at the top edge (bufferIndex
                            // + 1) of the first segment rectangle, moved by posOffset or negOffset
                            // according to the value's sign.
                            drawValue(c,
                                (dataSet as DataSet).getValueFormatter(),
                                `val`,
                                entry,
                                i,
                                x,
                                buffer.buffer[bufferIndex + 1] + if (`val` >= 0)
                                    posOffset
                                else
                                    negOffset,
                                (dataSet as DataSet).getValueTextColor(index))
                        }

                        bufferIndex += 4 * (entry.yVals?.size ?: 1)
                        index++
                    }
                }
                // Pairs with the MPPointF.getInstance call above, once for each data set that gets
                // past shouldDrawValues.
                MPPointF.recycleInstance(iconsOffset)

            }
        }
    }


    /**
     * Creates one BarBuffer per data set, sized from its entry count and stack size at the time of
     * the call, and replaces any earlier array.
     */
    override fun initBuffers() {
        val barData = mChart.barData
        mBarBuffers = arrayOfNulls<BarBuffer>(barData.getDataSetCount()).mapIndexed { index, _ ->
            val set = barData.getDataSetByIndex(index) as IBarDataSet
            val set1 = set as DataSet
            // Four floats per entry, multiplied by mStackSize when isStacked() is true. For example,
            // 5 entries with mStackSize = 3 give 60. Without isStacked(), 5 entries give 20.
            val size = set1.getEntryCount() * 4 * (if ((set as BarDataSet).isStacked()) set.mStackSize else 1)
            barData.getDataSetCount()
            val containsStacks = (set as BarDataSet).isStacked()
            // containsStacks tells the buffer whether to lay out one rectangle per stack value or
            // one per entry.
            BarBuffer(size, containsStacks)
        }.toTypedArray()
    }

    /**
     * Prepares a bar for highlighting.
     *
     * @param x         the x-position (actually the bar center x-position)
     * @param y1        the top value
     * @param y2        the bottom value
     * @param barWidthHalf half the width of the bar
     * @param trans the transformer to transform the values
     */
    override fun prepareBarHighlight(x: Float, y1: Float, y2: Float, barWidthHalf: Float, trans: Transformer) {
        // 左右差距
        val left = barWidthHalf
        val right = barWidthHalf
        val top = y1
        val bottom = y2
        // The rectangle starts in value units: x ± barWidthHalf horizontally and y1 to y2
        // vertically. For x = 3 and barWidthHalf = 0.4, it spans 2.6 to 3.4.
        mBarRect.set(x - left,
            top,
            x + right,
            bottom)
        val math = mBarRect
        math.top *= 1.0f
        math.bottom *= 1.0f
        // The three mapRect calls apply the value-to-pixel, touch (zoom and pan) and offset
        // matrices in this order, turning mBarRect into screen pixels in place.
        trans.mMatrixValueToPx.mapRect(math)
        trans.mViewPortHandler.mMatrixTouch.mapRect(math)
        trans.mMatrixOffset.mapRect(math)
    }

    /**
     * Records the bar's centre x and its top edge, in pixels, on the Highlight.
     */
    override fun setHighlightDrawPos(high: Highlight, bar: RectF) {
        high.mDrawX = bar.centerX()
        high.mDrawY = bar.top
    }
}
