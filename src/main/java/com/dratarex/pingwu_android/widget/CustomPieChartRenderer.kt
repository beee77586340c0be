/*
 * Replaces the MPAndroidChart pie renderer's value and label drawing with labels placed beside the
 * end of a two-part leader line that finishes in a dot. drawValues walks every entry of every data
 * set in slice order, keeping a running index into the chart's drawAngles and absoluteAngles
 * arrays. For each slice it finds the middle angle, sends the line left or right depending on
 * which half of the circle the slice is in, and then calls drawValue and drawEntryLabel near the
 * line's end. drawEntryLabel repeats the same angle walk to find the side for its label, then
 * draws the label and a number as two lines. The label positions live in fields that each slice
 * overwrites.
 */
package com.dratarex.pingwu_android.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App

/**
 * circleRadius is used directly as pixels for the dot at the end of each leader line.
 */
class CustomPieChartRenderer(pieChart: PieChart, val circleRadius: Float) :
    PieChartRenderer(pieChart, pieChart.animator, pieChart.viewPortHandler) {

    /**
     * drawValues measures this string's height as twoValueHeight, the minimum vertical gap kept
     * between stacked right-side labels. Changing it changes that spacing.
     */
    var text: String = ""
        set(value) {
            field = value
        }

    /**
     * This paint only has its alignment and colour changed here; no text is drawn with it.
     */
    private var mEntryLabelsPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * These fields hold the current slice's label point and line end. drawValues overwrites them
     * for every slice it draws, so they carry no state between slices that later code relies on.
     */
    private var labelPtx = 0f
    private var labelPty = 0f
    private var pt2x = 0f
    private var pt2y = 0f


    init {
        mEntryLabelsPaint!!.color = Color.BLACK
        mEntryLabelsPaint!!.textAlign = Paint.Align.CENTER
        mEntryLabelsPaint!!.textSize = Utils.convertDpToPixel(13f)
        // sample text, used to measure the label height in drawValues
        text = "差评\n2.0%";
    }

    /**
     * 绘制饼图条目
     */
    override fun drawEntryLabel(c: Canvas, label: String, x: Float, y: Float) {
        // drawValues calls this with x and y just beyond the line end. It draws the label in white
        // 12dp text 20dp above y, and the number in black 18dp text at y. Both are shifted 30dp
        // outward: to the left for slices in the left half, to the right otherwise.
        mEntryLabelsPaint!!.color = Color.BLACK
        mValuePaint.textSize = Utils.convertDpToPixel(12f)
        mValuePaint.textAlign = Paint.Align.CENTER
        mValuePaint.color = ContextCompat.getColor(App.context, R.color.white)

        // This is a fresh paint for the number line, so changing it does not disturb the shared
        // value paint.
        val p = Paint()
            p.color = Color.BLACK
        p.textSize = Utils.convertDpToPixel(18f)
        p.textAlign = Paint.Align.CENTER
        p.isAntiAlias = true


        val dataSets = (this.mChart.data as PieData).mDataSets

        val drawInnerArc = mChart.mDrawEntryLabels
        val userInnerRadius = mChart.mDrawHole
        val radius = mChart.getRadius()
        val rotationAngle = mChart.getRotationAngle()
        val drawAngles = mChart.getDrawAngles()
        val absoluteAngles = mChart.getAbsoluteAngles()
        val holeRadiusPercent = mChart.getHoleRadius() / 100.0F
        var labelRadiusOffset: Float
        // The label radius is the middle of the ring. With radius 200 and a 60% hole, the offset
        // is (200 - 120) / 2 = 40, giving 160. With no hole it is 200 / 10 * 3.6 = 72, giving 128.
        if (userInnerRadius) {
            labelRadiusOffset = (radius - radius * holeRadiusPercent) / 2.0F
        } else {
            labelRadiusOffset = radius / 10.0F * 3.6F
        }
        val labelRadius = radius - labelRadiusOffset
        var angle: Float
        // The index runs on across data sets, matching how the chart fills drawAngles and
        // absoluteAngles. It must advance once per entry for the angles to line up.
        var xIndex = 0


        for (dataSetIndex in dataSets.indices) {
            val dataSet = (dataSets)[dataSetIndex]
            val drawEntryLabels = (dataSet as DataSet).mDrawValues
            if (drawEntryLabels || drawInnerArc) {
                val entryCount = (dataSet as DataSet).getEntryCount()
                val sliceSpace = getSliceSpace(dataSet)
                for (j in 0 until entryCount) {
                    val xEntry = (dataSet as DataSet).getEntryForIndex(j) as PieEntry
                    val angleOffset = if (xIndex == 0) 0f else absoluteAngles[xIndex - 1] * 1f

                    // The slice gap in pixels is turned into degrees at the label radius
                    // (0.017453292 is pi/180). Half of that is taken off the slice angle before
                    // halving it. For example, a first slice of 90 degrees with a negligible gap
                    // gives about 45 + 270 = 315, which is on the right side.
                    angle = ((drawAngles[xIndex] - sliceSpace / (0.017453292f * labelRadius) / 2.0F) / 2.0F + angleOffset) * 1f + rotationAngle

                    // Because of the 270-degree rotation, angles can pass 360, so they are reduced
                    // first: 450 becomes 90. Results from 90 to 270 inclusive count as the left
                    // half.
                    val transformedAngle = angle % 360.0
                    if (transformedAngle >= 90.0 && transformedAngle <= 270.0) {
                        // Only entries whose label equals the one passed in are drawn. If two
                        // entries share a label, each draws at this same x and y, on its own side.
                        if (label.equals(xEntry.label)) {
                            c.drawText(
                                label,
                                x + Utils.convertDpToPixel(-30f),
                                y + Utils.convertDpToPixel(-20f),
                                mValuePaint
                            )

                            // The number is the entry's raw y, rounded to no decimals with a
                            // percent sign appended, so 24.6 prints as "25%".
                            val value = String.format("%.0f", (xEntry.y))
                            c.drawText(
                                value
                                        + "%", x + Utils.convertDpToPixel(-30f),
                                y, p
                            )
                        }
                    } else {
                        if (label.equals(xEntry.label)) {
                            c.drawText(
                                label,
                                x + Utils.convertDpToPixel(30f), y + Utils.convertDpToPixel(-20f), mValuePaint
                            )
                            val value = String.format("%.0f", (xEntry.y))
                            c.drawText(
                                value
                                        + "%", x + Utils.convertDpToPixel(30f),
                                y, p
                            )
                        }
                    }
                    xIndex++;
                }
            }

        }


    }

    override fun drawValue(
        c: Canvas,
        formatter: IValueFormatter,
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        x: Float,
        y: Float,
        color: Int
    ) {
        // This leaves the value paint at the given colour, 18dp and centred. drawEntryLabel, which
        // runs after it for the same slice, resets the size and colour for its own label text.
        mValuePaint.color = color
        mValuePaint.textSize = Utils.convertDpToPixel(18f)
        mValuePaint.textAlign = Paint.Align.CENTER
        val dataSets = (this.mChart.data as PieData).mDataSets
        val drawInnerArc = mChart.mDrawEntryLabels
        val radius = mChart.getRadius()
        val rotationAngle = mChart.getRotationAngle()
        val drawAngles = mChart.getDrawAngles()
        val absoluteAngles = mChart.getAbsoluteAngles()
        val holeRadiusPercent = mChart.getHoleRadius() / 100.0F
        val userInnerRadius = mChart.mDrawHole
        val labelRadiusOffset: Float = if (userInnerRadius) {
            (radius - radius * holeRadiusPercent) / 2.0F
        } else {
            radius / 10.0F * 3.6F
        }
        val labelRadius = radius - labelRadiusOffset
        var angle: Float
        var xIndex = 0

        for (dataSetIndex in dataSets.indices) {
            val dataSet = (dataSets)[dataSetIndex]
            val drawEntryLabels = (dataSet as DataSet).mDrawValues
            if (drawEntryLabels || drawInnerArc) {
                val entryCount = (dataSet as DataSet).getEntryCount()
                val sliceSpace = getSliceSpace(dataSet)
                for (j in 0 until entryCount) {
                    val xEntry = (dataSet as DataSet).getEntryForIndex(j) as PieEntry
                    val angleOffset = if (xIndex == 0) 0f else absoluteAngles[xIndex - 1] * 1f
                    val sliceAngle = drawAngles[xIndex]
                    var sliceSpaceMiddleAngle = sliceSpace / (0.017453292f * labelRadius)
                    angle = ((sliceAngle - sliceSpaceMiddleAngle / 2.0F) / 2.0F + angleOffset) * 1f + rotationAngle
                    xIndex++
                }
            }

        }
    }

    /**
     * This runs once per frame and is bracketed by save and restore. Each data set is skipped
     * unless it or the chart asks for labels. Each entry's angle is computed the same way as in
     * drawEntryLabel, but using roundedRadius.
     */
    override fun drawValues(c: Canvas) {
        val bounds = Rect()
        val paintEntryLabels = this.paintEntryLabels
        val s = text
        paintEntryLabels.getTextBounds(s, 0, s.length, bounds)
        // This is the pixel height of the sample text and sets the minimum spacing between
        // right-side labels.
        val twoValueHeight = bounds.height()

        // The center point comes from the library's object pool and is returned at the end of the
        // method, so it must not be kept.
        val center = mChart.getCenterCircleBox()

        // get whole the radius
        val radius = mChart.getRadius()
        val rotationAngle = mChart.getRotationAngle()
        val drawAngles = mChart.getDrawAngles()
        val absoluteAngles = mChart.getAbsoluteAngles()

        // The phase is fixed at 1, so label positions ignore the animator's progress.
        val phaseX = 1f
        val phaseY = 1f

        val roundedRadius: Float

        val drawInnerArc = mChart.mDrawHole
        val holeRadiusPercent = mChart.getHoleRadius() / 100f

        // roundedRadius is the middle of the ring; with radius 200 and a 60% hole it is 160. It
        // scales both the gap-angle conversion and the leader line lengths.
        roundedRadius = radius - if (drawInnerArc) {
            (radius - radius * holeRadiusPercent) / 2f
        } else {
            radius / 10f * 3.6f
        }

        val pieData = mChart.data
        val dataSets = pieData.mDataSets

        // This is the sum over all data sets, used as the denominator when percent values are on.
        val yValueSum = pieData.getYValueSum()

        val drawEntryLabels = mChart.mDrawEntryLabels

        var angle: Float
        var xIndex = 0

        c.save()

        // This 5dp gap separates the label point from the line end.
        var offset = Utils.convertDpToPixel(5f)


        for (i in dataSets.indices) {
            val dataSet = (dataSets)[i]
            val k = (dataSet as DataSet).mDrawValues


            // The data set's own draw-values flag k and the chart's entry-label flag are both
            // checked; only when both are off is the set skipped.
            if (!k && !drawEntryLabels)
                continue

            val valuePosition = (dataSet as PieDataSet).mXValuePosition
            val entryLabelPosition = (dataSet as PieDataSet).mYValuePosition

            applyValueTextStyle(dataSet)
            // The line height is the text height of "Q" in the current value paint plus 4dp. It
            // sets the vertical step between the value and the entry label.
            val lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f)

            val formatter = (dataSet as DataSet).getValueFormatter()

            val entryCount = (dataSet as DataSet).getEntryCount()
            mValueLinePaint.color = dataSet.mValueLineColor
            mValueLinePaint.strokeWidth = Utils.convertDpToPixel(dataSet.mValueLineWidth)

            val sliceSpace = getSliceSpace(dataSet)

            // This pooled point is taken once per data set and recycled at the end of each outer
            // loop pass.
            val iconsOffset = MPPointF.getInstance((dataSet as DataSet).mIconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

            // This holds the y of the previous right-side label in this data set, so each new
            // right-side label at or below it sits at least twoValueHeight below it. When that gap is smaller, y
            // becomes previous + twoValueHeight: with a previous y of 100, a new y of 110 and a
            // height of 30, the new y is 130. Left-side labels don't take part, and the value
            // resets for each data set.
            var line2Y = 0f

            for (j in 0 until entryCount) {

                val pe = ((dataSet as DataSet).getEntryForIndex(j)
                        as PieEntry)

                angle = if (xIndex == 0) 0f else absoluteAngles[xIndex - 1] * phaseX

                val sliceAngle = drawAngles[xIndex]
                var sliceSpaceMiddleAngle = sliceSpace / (0.017453292f * roundedRadius)

                // For example, with a 90-degree first slice and a negligible gap, this gives 45 +
                // 270 = 315, which is on the right side.
                angle = ((sliceAngle - sliceSpaceMiddleAngle / 2f) / 2f + angle) * phaseX + rotationAngle

                // For example, y 30 with a total of 120 gives 25.
                val value = if (mChart.mUsePercentValues)
                    pe.y / yValueSum * 100f
                else
                    pe.y

                // The angle is converted to radians for cos and sin. Their results give the unit
                // direction from the center used for every point on the leader line.
                val sliceAngleRad = (angle * 0.017453292f).toDouble()
                val sliceXBase = Math.cos(sliceAngleRad).toFloat()
                val sliceYBase = Math.sin(sliceAngleRad).toFloat()

                // With setPieData's settings, both positions are OUTSIDE_SLICE and both flags are
                // on, so both draw and drawXOutside are true.
                val draw = drawEntryLabels && valuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE
                val drawXOutside =
                    k && entryLabelPosition == PieDataSet.ValuePosition.OUTSIDE_SLICE

                if (draw || drawXOutside) {

                    var valueLineLength1 = dataSet.mValueLinePart1Length
                    var valueLineLength2 = dataSet.mValueLinePart2Length
                    val valueLinePart1OffsetPercentage = dataSet.mValueLinePart1OffsetPercentage / 100f

                    val transformedAngle = angle % 360.0

                    // shorten or stretch the lines next to small neighbouring slices so labels don't overlap
                    if (transformedAngle >= 90.0 && transformedAngle <= 270.0) {
                        // On the left, both parts change only when this slice is under 40 degrees
                        // and within 40 of the previous one. The first part then grows to 0.65 and
                        // the second shrinks to 0.07. On the right, a slice within 20 degrees of
                        // its neighbour gets 0.2 and 0.8.
                        if (xIndex != 0 && Math.abs(drawAngles[xIndex] - drawAngles[xIndex - 1]) < 40f
                            && drawAngles[xIndex] < 40f
                        ) {
                            valueLineLength1 = 0.65f
                            valueLineLength2 = 0.07f
                        }
                    } else if (xIndex != 0) {
                        if (Math.abs(drawAngles[xIndex] - drawAngles[xIndex - 1]) < 20f) {
                            valueLineLength1 = 0.2f
                            valueLineLength2 = 0.8f
                        }
                    } else {
                        // This branch is reached only by the first slice when it lies on the
                        // right; it sets just the first part to 0.5.
                        valueLineLength1 = 0.5f
                    }

                    // The line starts inside the ring, mValueLinePart1OffsetPercentage percent of
                    // the ring's thickness out from the hole. With radius 200, a 60% hole and a
                    // percentage of 20, that is 120 + 80 * 0.2 = 136.
                    val line1Radius = if (mChart.mDrawHole) {
                        val holeRadius = radius * holeRadiusPercent
                        (radius - holeRadius) * valueLinePart1OffsetPercentage + holeRadius
                    } else {
                        valueLinePart1OffsetPercentage * radius
                    }

                    // With variable length on, the horizontal part scales by |sin|, so it is
                    // shortest near the left and right edges of the circle.
                    val valueLineVariableLength = dataSet.mValueLineVariableLength
                    var line2Length = valueLineLength2 * roundedRadius
                    if (valueLineVariableLength) {
                        line2Length *= Math.abs(Math.sin(sliceAngleRad)).toFloat()
                    }

                    // This is the start of the leader line, on the line1Radius circle along the
                    // slice's middle angle.
                    val pt0x = line1Radius * sliceXBase + center.x
                    val pt0y = line1Radius * sliceYBase + center.y

                    // This is the bend point. With part-one length 0.3 and roundedRadius 160, it
                    // lies 1.3 * 160 = 208 from the center.
                    val line1Offset = (1 + valueLineLength1) * roundedRadius
                    val labelPpx = sliceXBase * line1Offset + center.x
                    val labelPpy = line1Offset * sliceYBase + center.y

                    // Left-side line ends keep the bend's y and are not pushed apart by line2Y.
                    if (transformedAngle >= 90.0 && transformedAngle <= 270.0) {
                        // 负
                        pt2x = labelPpx - line2Length
                        pt2y = labelPpy
                        mValuePaint.textAlign = Paint.Align.CENTER
                        if (draw) {
                            mEntryLabelsPaint?.textAlign = Paint.Align.CENTER
                        }
                        labelPtx = pt2x - offset
                        labelPty = pt2y
                    } else {
                        // 正
                        pt2x = labelPpx + line2Length
                        // A stored 0 means no right-side label has been placed yet in this data
                        // set, so the first one keeps its own y.
                        if (line2Y != 0f) {
                            line2Y = if (labelPpy - line2Y >= 0f && labelPpy - line2Y < twoValueHeight) {
                                twoValueHeight - (labelPpy - line2Y) + labelPpy
                            } else {
                                labelPpy
                            }
                        } else {
                            line2Y = labelPpy
                        }
                        pt2y = line2Y
                        mValuePaint.textAlign = Paint.Align.CENTER
                        if (draw) {
                            mEntryLabelsPaint?.textAlign = Paint.Align.CENTER
                        }
                        // The label point is fixed here, before the line end is pushed outward
                        // below. The label therefore sits 5dp past the unpushed end.
                        labelPtx = pt2x + offset
                        labelPty = pt2y
                    }

                    // This pushes the line end and its dot a further 30 pixels outward, not dp.
                    // The push happens only when a line colour is set.
                    var offsetVal = 30f
                    if (dataSet.mValueLineColor != ColorTemplate.COLOR_NONE) {
                        if (dataSet.mUsingSliceColorAsValueLineColor) {
                            mValueLinePaint.color = dataSet.getColor(j)
                        }
                        if (transformedAngle>= 90.0 && transformedAngle<=270.0){
                            pt2x-=offsetVal
                        }else{
                            pt2x+=offsetVal
                        }
                        // The two segments run from the ring to the bend and from the bend to the
                        // pushed end; the filled dot is then drawn on that end.
                        c.drawLine(pt0x, pt0y, labelPpx, labelPpy, mValueLinePaint)
                        c.drawLine(labelPpx, labelPpy, pt2x, pt2y, mValueLinePaint)
                        mValueLinePaint.style = Paint.Style.FILL
                        c.drawCircle(pt2x, pt2y, circleRadius, mValueLinePaint)
                    }


                    // When both flags are on, the value is drawn at the label point and the entry
                    // label one line height below it. drawEntryLabel then adds its own offsets.
                    if (draw && drawXOutside) {
                        drawValue(
                            c,
                            formatter,
                            value,
                            pe,
                            0,
                            labelPtx,
                            labelPty,
                            dataSet.getValueTextColor(j)
                        )

                        // This guard compares j with the total entry count of the chart data and
                        // also skips entries without a label.
                        if (j < pieData.getEntryCount() && pe.label != null) {
                            drawEntryLabel(
                                c,
                                pe.label,
                                labelPtx,
                                labelPty + lineHeight
                            )
                        }

                    } else if (draw) {

                        // With only labels on, the label is lowered half a line height to center
                        // it on the line end.
                        if (j < pieData.getEntryCount() && pe.label != null) {
                            drawEntryLabel(
                                c,
                                pe.label,
                                labelPtx,
                                labelPty + lineHeight / 2f
                            )
                        }

                    } else if (drawXOutside) {
                        // With only values on, the value is likewise lowered half a line height.
                        drawValue(
                            c,
                            formatter,
                            value,
                            pe,
                            0,
                            labelPtx,
                            labelPty + lineHeight / 2f,
                            dataSet.getValueTextColor(j)
                        )
                    }
                }
                // The index advances for every entry, drawn or not, so drawAngles stays in step
                // with the entries.
                xIndex++
            }

            MPPointF.recycleInstance(iconsOffset)
        }
        // The pooled center point is returned only after every data set has used it.
        MPPointF.recycleInstance(center)

        // This restore matches the save at the start of the method.
        c.restore()
    }

}
