/*
 * Wraps an MPAndroidChart bar chart, inflated through data binding, that shows one series of bars
 * labelled by strings along the bottom. Construction inflates the layout and styles the axes and
 * legend once. setBarData then fills xList with labels, turns each y value into a BarEntry at x =
 * index, and builds a single styled data set that replaces the chart's data. The x-axis formatter
 * reads xList at draw time, so labels and bars line up only when both lists are passed in the same
 * order.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment
import com.github.mikephil.charting.components.Legend.LegendOrientation
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutCustomBarChartBinding

class CustomBarChart constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {


    private var mBinding: LayoutCustomBarChartBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true places the layout inside this ConstraintLayout, and the
        // styling calls after it need mBinding, so they must run after it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_bar_chart, this, true)
        setAxis()
        setLegend()
    }

    private fun setAxis() {
        val chart = mBinding.barChart
        val xAxis = chart.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        // Granularity 1 keeps labels on whole x steps, which match the integer x positions that
        // setBarData gives each bar.
        xAxis.granularity = 1f
        xAxis.labelCount = 6
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 12f
        xAxis.textColor = context.getColor(R.color.color_333333)
        xAxis.axisLineColor = context.getColor(R.color.color_e6e6e6)
        xAxis.axisLineWidth = 1f
        // Turns an axis value into a label by truncating it to an index into xList. An index at or
        // past the end gives an empty label: with three labels, value 3 shows nothing.
        xAxis.valueFormatter =
            IAxisValueFormatter { value: Float, axis: AxisBase ->
                if (value.toInt() < xList.size) {
                    return@IAxisValueFormatter xList[value.toInt()]
                }
                ""
            }
        // Both y axes are hidden but pinned to the range 0 to 5, which fixes the vertical scale
        // the bars are drawn against.
        val rightYAxis = chart.axisRight
        rightYAxis.isEnabled = false
        rightYAxis.axisMaximum = 5f
        rightYAxis.axisMinimum = 0f
        val leftYAxis = chart.axisLeft
        leftYAxis.textSize = 12f
        leftYAxis.isEnabled = false
        leftYAxis.axisMaximum = 5f
        leftYAxis.axisMinimum = 0F
    }

    /**
     * xList feeds the x-axis formatter. It is initialised after the init block, which only
     * captures it inside a lambda that runs at draw time. yList and barEntries hold the same
     * BarEntry objects, and yList is the list handed to the data set.
     */
    private val xList = ArrayList<String?>()
    private var yList = ArrayList<BarEntry?>()
    private val barEntries = ArrayList<BarEntry?>()

    private fun setLegend() {
        val chart = mBinding.barChart
        val legend = chart.legend
        legend.isEnabled = false
        legend.formSize = 12f //设置maker的大小
        legend.textSize = 12f //设置字体大小
        legend.textColor = R.color.color_333333 //设置legend字体颜色
        legend.setDrawInside(false) //图例不绘制在图表内部
        legend.orientation = LegendOrientation.VERTICAL
        legend.horizontalAlignment = LegendHorizontalAlignment.RIGHT //水平对齐方式
        legend.verticalAlignment = LegendVerticalAlignment.TOP //垂直对齐方式

    }


    /**
     * Replaces all chart content: yData[i] becomes a bar at x = i labelled xData[i], so both lists
     * are expected in matching order. An empty yData gives a data set with no bars.
     */
    fun setBarData(xData: ArrayList<String>, yData: ArrayList<Float>) {
        xList.clear()
        xList.addAll(xData)

        yList.clear()
        barEntries.clear()
        for (index in yData.indices) {
            val value = yData[index]
            val barEntry = BarEntry(index.toFloat(), value)
            barEntries.add(barEntry)
        }
        yList.addAll(barEntries)

        val chart = mBinding.barChart
        val dataList = ArrayList<IBarDataSet>()
        val barDataSet = BarDataSet(yList, "")

        //设置BarDataSet显示值的文字颜色
        val colorValueBar = context.getColor(R.color.color_08af04)
        barDataSet.valueTextColor = colorValueBar

        //设置BarDataSet显示值的文字大小
        barDataSet.valueTextSize = 12f

        //设置bar 的typeFace
        barDataSet.valueTypeface = Typeface.DEFAULT_BOLD

        //设置柱子的颜色
        barDataSet.color = context.getColor(R.color.color_0d08af04)
        //设置数据集的标签
        barDataSet.label = ""
        // Drops trailing zeros from the two-decimal text. 2.25 keeps "2.25". 3.5 formats as
        // "3.50", whose last digit is 0 and the one before it 5, so it shows "3.5". 4.0 gives
        // "4.00" with both digits 0, so it shows "4".
        barDataSet.valueFormatter = IValueFormatter { value: Float, _, i, viewPortHandler ->

            //将float型拆分成两个int型
            val df = String.format("%.2f", value)
            //获取小数点后第二位数
            val substring1 = df.substring(df.length - 1, df.length)
            //转换成int型
            val beforeCall = substring1.toInt()
            //获取小数点后第一位数
            val substring2 = df.substring(df.length - 2, df.length - 1)

            //转换成int型
            val beforeFloat = substring2.toInt()

            //当小数点后第二位或第一位数字大于0时，则柱状图显示数据为float型格式，否则为int型格式
            if (beforeCall > 0) {
                String.format("%.2f", value)
            } else {
                if (beforeFloat > 0) {
                    String.format("%.1f", value)
                } else {
                    val intValue = value.toInt()
                    "$intValue"
                }
            }
        }


        // The custom renderer is set before the data is attached, so the new data is drawn with
        // it.
        val finalRenderer = MyChartRenderer(
            chart, chart.animator, chart
                .viewPortHandler
        )
        chart.setRenderer(finalRenderer)
        //重点，将BarDataSet转换为BarData
        dataList.add(barDataSet) //将BarDataSet转换为接口IBarDataSet
        // Bars sit one x unit apart, so the 0.42 width set next leaves more than half of each unit
        // as a gap.
        val barData = BarData(dataList)
        //设置柱子的宽度
        barData.barWidth = 0.42f

        // The chart is display-only: the description is hidden and dragging, pinch zoom and touch
        // are all turned off.
        val description = chart.description
        description.isEnabled = false
        //禁止拖动图表
        chart.isDragEnabled = false
        //禁止缩放
        chart.setPinchZoom(false)
        //禁止用户触摸
        chart.setTouchEnabled(false)
        //将数据应用到view
        chart.data = barData
        //设置图表上下的额外偏移
        chart.setExtraTopOffset(30f)
        // The extra offsets pad the drawing area by 30 at the top and 16 at the bottom before
        // invalidate redraws it with the new data.
        chart.setExtraBottomOffset(16f)
        //刷新图表视图
        chart.invalidate()
    }
}
