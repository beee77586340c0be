/*
 * A RecyclerView that limits its own height to half the display height minus 200 pixels, using the
 * display of the hosting Activity.
 */
package com.dratarex.pingwu_android.widget.screenpop

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomHeightRecyclerView : RecyclerView {
    private var mContext: Context? = null

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
    }

    /**
     * The incoming height spec is replaced with an AT_MOST cap, so the list wraps its content up
     * to that cap. For example, a 2000-pixel display gives 2000/2-200 = 800 pixels. If the context
     * is not an Activity, the cast throws; the error is printed and the parent's spec is used
     * unchanged.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var myHeightSpec = heightSpec
        try {
            val activity = mContext as Activity?

            val display = activity!!.windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            myHeightSpec = View.MeasureSpec.makeMeasureSpec(height / 2-200, View.MeasureSpec.AT_MOST)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        //设置Recycle最大高度为屏幕高度的一半减200
        super.onMeasure(widthSpec, myHeightSpec)
    }
}
