/*
 * Wraps an MPAndroidChart line chart that plots a price series as a smooth curve with a marker
 * popup. The init block applies fixed styling once. setLineData then stores the y range, reformats
 * the date labels, copies the PriceBean list and builds one entry per bean at x = index with y =
 * money. It then installs the data set, marker and renderer. The axis settings come after the data
 * is set, because the y-axis range depends on the minxl and max fields that setLineData has just
 * stored.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.animation.Easing.EasingOption
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineDataSet.Mode
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutCustomLineChartBinding
import com.dratarex.pingwu_android.entity.home.trend.PriceBean
import com.dratarex.pingwu_android.ext.toDecimalNumber
import java.text.ParseException
import java.text.SimpleDateFormat

class CustomLineChart constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {


    private var mBinding: LayoutCustomLineChartBinding
    private val xList = ArrayList<String>()
    private var yList = ArrayList<Float?>()
    private var dataList = ArrayList<PriceBean>()
    /**
     * Lower and upper y bounds, written by setLineData and read by setLineYAxis.
     */
    private var minxl = 0f
    private var max = 0f


    init {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_line_chart, this, true)
        setLineLegend()
    }

    /**
     * Chart-wide styling applied once from init: a white background, no description or grid
     * background, and touch and drag enabled with highlighting while dragging. It also starts an x
     * animation and then an xy animation before any data exists.
     */
    private fun setLineLegend() {
        val chart = mBinding.lcChart
        chart.legend.setEnabled(false) //隐藏图例


        //设置图表背景色
        chart.setBackgroundColor(Color.WHITE)
        chart.description.isEnabled = false
        //设置背景网格不显示
        chart.setDrawGridBackground(false)

        //设置是否触摸
        chart.setTouchEnabled(true)
        //设置阻尼系数
        chart.dragDecelerationFrictionCoef = 0.9f
        //设置拖动
        chart.isDragEnabled = true
        //拖动时高亮选中的点
        chart.isHighlightPerDragEnabled = true
        /**
         * 定义坐标轴 显示在顶部(XAxis.XAxisPosition.TOP)、
         * 显示在底部(XAxis.XAxisPosition.BOTTOM)、
         * 在顶部的中间显示(XAxis.XAxisPosition.TOP_INSIDE)
         * 在底部的中间显示(XAxis.XAxisPosition.BOTTOM_INSIDE)
         * 在双方显示(XAxis.XAxisPosition.BOTH_SIDED)
         */
        chart.xAxis.position = XAxisPosition.BOTTOM

        //设置x轴网格线不显示
        chart.xAxis.setDrawGridLines(false)

        //设置y轴网格线不显示
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisLeft.textColor = Color.parseColor("#999999")
        chart.axisLeft.gridColor = Color.parseColor("#30999999")
        chart.axisRight.isEnabled = false
        chart.axisRight.setCenterAxisLabels(true)

        chart.setScaleEnabled(false) //禁止缩放
        chart.setPinchZoom(true) //支持双指缩放


        chart.animateX(500)
        chart.animateXY(500, 500, EasingOption.EaseInSine, EasingOption.EaseInSine)
    }

    /**
     * Configures the x-axis labels and ticks, then sets isEnabled to false, which keeps the axis
     * from being drawn. Re-enabling the axis would bring these settings into effect.
     */
    private fun setLineXAxis() {
        val chart = mBinding.lcChart
        //设置X轴数据
        val xAxis = chart.xAxis
        //显示网格线
        xAxis.setDrawGridLines(true)
        //设置文字颜色
        xAxis.textColor = Color.parseColor("#999999")
        //x轴最小间隔
        xAxis.granularity = 1f
        //x轴线颜色
        xAxis.axisLineColor = Color.parseColor("#e6e6e6")
        //x轴标签个数
        xAxis.setLabelCount(6, true)
        //x轴轴线是否显示
        xAxis.setDrawAxisLine(false)
        //设置x轴的显示位置
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.isGranularityEnabled = false
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(true)
        //设置文字大小
        xAxis.textSize = 11f
        val oldXlabName: MutableList<String> = ArrayList()
        for (s in xList) {
            oldXlabName.add(s)
        }

        xAxis.isEnabled = false
    }

    /**
     * Styles the left y axis and sets its range from minxl and max, so it must run after
     * setLineData stores them. A forced label count of 5 spaces exactly five labels evenly from
     * the minimum to the maximum.
     */
    private fun setLineYAxis() {

        //设置Y轴数据
        val yAxis = mBinding.lcChart.axisLeft
        //是否显示Y轴坐标线
        yAxis.setDrawAxisLine(false)
        yAxis.mDrawZeroLine = false
        //设置y轴个数
        yAxis.setLabelCount(5, true)
        //设置坐标文字大小
        yAxis.textSize = 12f

        //设置y轴文字
        yAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return value.toDecimalNumber(0)
            }
        }

        //设置y轴最小值和最大值
        if (minxl == max) {
            // Equal bounds would leave no span on the axis, so they are widened by 20 each way:
            // minxl = max = 100 gives an axis from 80 to 120.
            yAxis.axisMinimum = minxl - 20f
            yAxis.axisMaximum = max + 20
        } else {
            yAxis.axisMinimum = minxl
            yAxis.axisMaximum = max
        }
    }

    /**
     * Turns a yyyy-MM-dd string into its MM-dd part using the default locale. Only ParseException
     * is caught: a string that fails to parse prints its stack trace and yields an empty string.
     */
    fun formatDate(str: String?): String {
        val sf1 = SimpleDateFormat("yyyy-MM-dd")
        val sf2 = SimpleDateFormat("MM-dd")
        //parse 将字符串转换为date 对象
        try {
            val abc = sf2.format(sf1.parse(str))
            return abc
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Replaces the chart content. xData is reformatted into xList and yData is copied into yList,
     * but the plotted points come from yDatas: entry i has x = i and y = yDatas[i].money. Every
     * bean therefore needs a non-null money, or the !! throws. minxl and max become the y-axis
     * bounds.
     */
    fun setLineData(
        xData: ArrayList<String>,
        yData: ArrayList<Float?>,
        yDatas: ArrayList<PriceBean>,
        minxl: Float,
        max: Float
    ) {
        this.minxl = minxl
        this.max = max

        // Logs xData here and xList below as JSON under the same tag, so the raw and reformatted
        // labels can be compared.
        Log.d("01210", "+++++" + Gson().toJson(xData))

        xList.clear()
        for (item in xData) {
            xList.add(formatDate(item))
        }

        Log.d("01210", "---" + Gson().toJson(xList))

        yList.clear()
        yList.addAll(yData)
        dataList.clear()
        dataList.addAll(yDatas)


        val chart = mBinding.lcChart
        val linesteps = ArrayList<Entry>()
        for (i in dataList.indices) {
            val entryx: Entry = Entry(
                i.toFloat(),
                dataList[i].money!!.toFloat()
            )
            linesteps.add(entryx)
        }



        // 创建一个数据集,并给它一个类型
        val set1 = LineDataSet(linesteps, "")


        // 在这里设置线
        set1.setDrawCircleHole(false) //设置是否拐点中间为空心
        // Horizontal bezier mode draws a smoothed curve through the points, and values and circles
        // are then turned off so only the line shows.
        set1.setMode(Mode.HORIZONTAL_BEZIER) //设置曲线模式


        //设置颜色
        set1.color = Color.parseColor("#4DB556")
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        // Highlighting stays enabled so touches and drags can select an entry for the marker,
        // while the highlight indicator lines themselves are hidden.
        set1.isHighlightEnabled = true
        set1.setDrawHorizontalHighlightIndicator(false)
        //高亮颜色与曲线颜色一致
        set1.setHighLightColor(set1.color)
        set1.setDrawHighlightIndicators(false)
        //设置线宽
        set1.lineWidth = 1.5f

        // The marker is built with dataList and given the chart through chartView before it is set
        // on the chart.
        val mv = MyMarkerView(context, R.layout.layout_marker_box, dataList)
        mv.chartView = chart
        chart.setMarker(mv)


        // The custom renderer replaces the default one before the data is assigned.
        val finalRenderer = MyLineChartRenderer(
            chart, chart.animator, chart
                .viewPortHandler
        )
        chart.setRenderer(finalRenderer)
        // 创建一个数据集的数据对象
        val data = LineData(set1)


        chart.data = data
        //定义按下某个点的监听事件
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null) {
                    e.y
                }
                e?.let { e1 -> dataList[e1.x.toInt()].month }
            }

            override fun onNothingSelected() {}
        })


        //设置图表上下的额外偏移
        chart.setExtraTopOffset(30f)
        // The top and bottom offsets of 30 add space above and below the plotted area.
        chart.setExtraBottomOffset(30f)

        //设置背景色
        chart.setBackgroundColor(Color.TRANSPARENT)
        //设置x轴坐标
        setLineXAxis()
        //设置y轴
        setLineYAxis()

        //以图表宽度作为x值设置高亮
        chart.highlightValue(chart.width.toFloat(), 0)

        //刷新数据
        chart.invalidate()
    }
}
