/*
 * Runs a WebView with JavaScript enabled and exposes the view itself to page scripts under the
 * name imageListener. Scripts call its @JavascriptInterface methods. sendNotice and
 * startShowImageActivity forward to the single registered OnHeightListener; the latter first turns
 * a JSON payload into a list of MediaBean objects and a position. These calls arrive on the
 * WebView's JavaScript thread, not the main thread, so listener callbacks run there too.
 */
package com.dratarex.pingwu_android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.find.ShowImgWeb
import com.dratarex.pingwu_android.util.RecyclerNullUtil
import java.util.ArrayList

open class ShowImageWebView : WebView {
    interface OnHeightListener {
        fun getHeight()

        fun showImges(imageNum: Int, postion: Int, datalist: ArrayList<MediaBean>)
    }

    var mOnHeightListener: OnHeightListener? = null


    private var webContext: Context? = null

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        webContext = context
        settings.javaScriptEnabled = true
        addJavascriptInterface(this, "imageListener")
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun addOnHeightListener(listener: OnHeightListener) {
        mOnHeightListener = listener
    }

    @JavascriptInterface
    fun openImage(imgs: Any) {
        Log.e("11121561", "33333333333333333333333333333333")
    }

    @JavascriptInterface
    fun postMessages(imgs: Any, index: Any) {
        Log.e("11121561", ".................................")
    }

    @JavascriptInterface
    fun sendNotice() {
        if (mOnHeightListener != null) {
            mOnHeightListener?.getHeight()
        }
    }

    @JavascriptInterface
    fun startShowImageActivity(obj: String?) {
        // Gson maps obj onto ShowImgWeb. A null obj yields null, and the !! below then throws.
        val webImg = Gson().fromJson(obj, ShowImgWeb::class.java) as ShowImgWeb?
        val list = webImg!!.component1()
        val position = webImg.component2()
        RecyclerNullUtil()
        Log.e("0000", "----obj")
        val mBeans = ArrayList<MediaBean>()
        // Each list entry becomes a MediaBean whose other three arguments are empty strings. The
        // count passed on is the size of the source list.
        for (e in list) {
            mBeans.add(MediaBean(e, "", "", ""))
        }
        if (mOnHeightListener != null) {
            mOnHeightListener?.showImges(list.size, position, mBeans)
        }
    }
}
