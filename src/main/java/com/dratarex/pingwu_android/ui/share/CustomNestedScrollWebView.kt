/*
 * A WebView that page scripts can call into. Init turns on JavaScript and registers the view
 * itself as imageListener, and a script call to sendNotice reaches the listener set by
 * addOnHeightListener. Measuring lets the view grow to its content height, and every touch is
 * consumed.
 */
package com.dratarex.pingwu_android.ui.share

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView

class CustomNestedScrollWebView : WebView {

    var mOnHeightListener: OnHeightListener? = null

    /**
     * Each constructor asserts a non-null context with !!, so null throws before init runs.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context!!, attrs, defStyle, defStyleRes) {
        init(this.context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        init(this.context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init(this.context)
    }

    constructor(context: Context?) : super(context!!) {
        init(this.context)
    }

    @SuppressLint("JavascriptInterface")
    private fun init(context: Context) {
        setOnLongClickListener { false }
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8";
        // Exposes sendNotice() to page scripts as window.imageListener
        addJavascriptInterface(this, "imageListener")
    }

    /**
     * Page JavaScript invokes this on the WebView's bridge thread, not the main thread, so the
     * listener runs there too.
     */
    @JavascriptInterface
    fun sendNotice(){
        Log.e("01201","0120....................$.................")
        if(mOnHeightListener != null){
            Log.e("01201","0120..-------------------.$.................")
            mOnHeightListener?.getHeight()
        }
    }

    fun addOnHeightListener(listener: OnHeightListener){
        mOnHeightListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An AT_MOST height of Int.MAX_VALUE shr 2 lets the view take its full content height, and
        // the shift keeps the size inside MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2,MeasureSpec.AT_MOST))
    }

    /**
     * Returning true without calling super claims every touch, so WebView's own touch handling
     * never sees the events.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        return true

    }

    interface  OnHeightListener{
        fun getHeight()
    }
}
