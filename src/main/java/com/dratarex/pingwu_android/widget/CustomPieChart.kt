/*
 * Wraps an MPAndroidChart pie chart in a ConstraintLayout inflated from a data-binding layout, and
 * styles it as a ring whose labels sit outside the slices. The constructor inflates the binding
 * first and then applies the chart and legend styling. setPieData must be called afterwards to
 * supply entries. Each call rebuilds the data set, colours, value formatter and a new
 * CustomPieChartRenderer, then clears any highlight before redrawing.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutCustomPieChartBinding
import java.math.BigDecimal

class CustomPieChart : ConstraintLayout {

    /**
     * Set once in the constructor before either init method runs; every method here reaches the
     * chart through it.
     */
    private var mBinding: LayoutCustomPieChartBinding

    /**
     * The data set is built on this list, so each setPieData call clears and refills the same list
     * rather than keeping the caller's.
     */
    private val mPieEntries = ArrayList<PieEntry>()

    /**
     * This is the only constructor, so the view can only be created with attributes, as from XML.
     * Inflation must come first because both init methods read the binding.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_pie_chart,
                this, true)
        initPieChart()
        initLegend()
    }

    private fun initLegend() {
        val chart = mBinding.pieChart

        val legend = chart.legend

        legend.mEnabled = false
        legend.mVerticalAlignment = Legend.LegendVerticalAlignment.CENTER
        // These extra offsets shrink the pie so that the leader lines and labels the renderer
        // draws outside the slices stay inside the view.
        chart.setExtraLeftOffset(20f)
        chart.setExtraTopOffset(25f)
        chart.setExtraRightOffset(20f)
        chart.setExtraBottomOffset(25f)

        legend.p = 10f
        legend.mOrientation = Legend.LegendOrientation.HORIZONTAL
        legend.mShape = Legend.LegendForm.SQUARE
        legend.mFormSize = 15f
        legend.setTextSize(12f)
        legend.mTextColor = ContextCompat.getColor(context, R.color.theme)
        legend.q = 5f
        legend.mDrawInside = false
        legend.mWordWrapEnabled = false
    }

    /**
     * 初始化饼图
     */
    private fun initPieChart() {
        val chart = mBinding.pieChart

        // With percent values on, the renderer divides each entry's y by the total, so 30 out of
        // 120 becomes 25.
        chart.setUsePercentValues(true)

        val description = chart.description
        description.text = ""
        chart.setHighlightPerTapEnabled(true)
        chart.animateY(0)
        chart.setDrawHoleEnabled(true)
        // The renderer reads this 60 as a fraction, 0.6 of the radius. It uses it to find the
        // ring's middle for label angles and the start point of each leader line.
        chart.setHoleRadius(60f)
        chart.setHoleColor(Color.WHITE)
        chart.setDrawCenterText(true)
        chart.setCenterTextSize(38f)
        chart.setCenterTextColor(Color.BLACK)
        chart.setTransparentCircleRadius(30f)
        chart.setTransparentCircleColor(Color.BLACK)
        chart.setTransparentCircleAlpha(20)
        // 270 degrees puts the start of the first slice at the top. Turning rotation off keeps the
        // label positions fixed.
        chart.setRotationAngle(270f)
        chart.setRotationEnabled(false)
    }

    fun setPieData(centerText: String, pieEntries: ArrayList<PieEntry>) {
        mPieEntries.clear()
        mPieEntries.addAll(pieEntries)
        val chart = mBinding.pieChart

        val pieDataSet = PieDataSet(mPieEntries)
        pieDataSet.mSliceSpace = Utils.convertDpToPixel(1f)
        pieDataSet.mShift = Utils.convertDpToPixel(0f)

        val colors = ArrayList<Int>()
        // A colour is picked by matching each entry's label against the three known label strings;
        // an entry with any other label adds no colour. The list keeps entry order.
        mPieEntries.forEachIndexed { index, pieEntry ->
            when (pieEntry.label) {
                "好评" -> {
                    colors.add(ContextCompat.getColor(context, R.color.green))
                }
                "中评" -> {
                    colors.add(ContextCompat.getColor(context, R.color.blue))
                }
                "差评" -> {
                    colors.add(ContextCompat.getColor(context, R.color.orange))
                }
            }
            pieDataSet.mColors = colors
        }

        pieDataSet.mValueLinePart1OffsetPercentage = 20f
        pieDataSet.mValueLinePart1Length = 0.3f
        pieDataSet.mValueLinePart2Length = 0.5f
        pieDataSet.mUsingSliceColorAsValueLineColor = true

        pieDataSet.mXValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        pieDataSet.mYValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        val pieData = PieData(pieDataSet)

        val dataSets = pieData.mDataSets
        for (ITDataSet in dataSets) {
            val ds = ITDataSet as DataSet
            ds.mDrawValues = true
        }

        for (ITDataSet in dataSets) {
            val ds = ITDataSet as DataSet

            ds.mValueColors.clear()
            ds.mValueColors.add(Color.BLACK)
        }

        for (ITDataSet in dataSets) {
            val ds = ITDataSet as DataSet
            ds.mValueTextSize = Utils.convertDpToPixel(18f)
        }

        // Zero values give an empty string; any other value is rounded half-up to a whole number
        // but printed as a float, so 33.4 gives "33.0%".
        val formatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
            return@IValueFormatter if(value==0f) "" else BigDecimal(value.toString())
                .setScale(0, BigDecimal.ROUND_HALF_UP).toFloat()
                .toString() + "%"
        }
        for (ITDataSet in dataSets) {
            val ds = ITDataSet as DataSet
            ds.mValueFormatter = formatter
        }
        // A new renderer is made on each call; the 5 is the radius in pixels of the dot drawn at
        // the end of each leader line.
        var customPieChartRenderer = CustomPieChartRenderer(chart, 5f)
        chart.setRenderer(customPieChartRenderer)

        chart.setData(pieData)
        // This size overrides the 38 set in initPieChart.
        chart.setCenterText(centerText)
        chart.setCenterTextSize(30f)

        chart.setDrawEntryLabels(true)
        chart.setEntryLabelColor(ContextCompat.getColor(context, R.color.white))
        chart.setEntryLabelTextSize(12f)

        // Clearing both highlight fields stops a slice selected under the old data from staying
        // highlighted against the new entries.
        chart.mIndicesToHighlight = null
        chart.setLastHighlighted(null)
        chart.invalidate()
        chart.invalidate()
    }

}
