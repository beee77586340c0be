/*
 * Shows a chart marker with the month and price of the highlighted point, looked up in dataList by
 * the entry's x value. It also places the marker so it stays inside the chart horizontally and
 * sits at the chart's top edge.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.trend.PriceBean

class MyMarkerView(context: Context?, layoutResource: Int, private val dataList: List<PriceBean>) :
    MarkerView(context, layoutResource) {

    private val tvRq: TextView = findViewById(R.id.tv_rq)
    private val tvMoney: TextView = findViewById(R.id.tv_money)

    override fun getOffset(): MPPointF {
        // The default offset centres the marker over the point; getOffsetForDrawingAtPoint
        // replaces the vertical part.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat()*2 )
    }

    private  val mOffset2 = MPPointF()

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        mOffset2.x=offset.x
        mOffset2.y=offset.y
        val chartView = getChartView()
        val width= width.toFloat()
        val height= height.toFloat()

        // Left overflow example: with a 100px marker at posX 20, -50+20 is below 0 and 20 is below
        // 60, so x becomes -20 and the left edge sits at 0.
        if (posX + mOffset2.x < 0) {
               if(posX<width/5*3) {
                   mOffset2.x = (-posX)
               }else{
                   mOffset2.x = (offset.x)
               }
           } else if (chartView != null && posX + width + mOffset2.x > chartView.getWidth()) {

               if(width/5*3>getChartView().width-posX) {
                   mOffset2.x = (-width+chartView.getWidth()-posX)
               }else {
                   mOffset2.x = (-width / 2)
               }
           }

        // Cancels posY so the marker always starts at the chart's top, whatever the point's
        // height.
        mOffset2.y = -posY.toFloat()
        return mOffset2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val month = dataList[e.x.toInt()].month
        val money = dataList[e.x.toInt()].money
        tvRq.text = month
        // Trailing zeros are dropped: 12.50 shows ¥12.5, 12.00 shows ¥12, and 12.34 shows ¥12.34.
        val last1= String.format("%.2f", money).substring(String.format("%.2f", money).length-1, String.format("%.2f", money).length)
        val last2= String.format("%.2f", money).substring(String.format("%.2f", money).length-2, String.format("%.2f", money).length-1)
        tvMoney.text =
            "¥"+if(last1.toInt()==0){
                if(last2.toInt()==0){
                    "${money?.toInt()}" }else{
                        String.format("%.1f", money)
            }}else{
                String.format("%.2f", money)
            }
        super.refreshContent(e, highlight)
    }


}
