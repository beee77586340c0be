package com.dratarex.pingwu_android.widget.push

import android.content.Context
import android.util.AttributeSet

/**
 * The article editor of the newer publish screen: the same H5 editor bridge as WangRichEditor,
 * plus inserting an uploaded file and reporting upload progress to the page.
 */
class WangNewRichEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WangRichEditor(context, attrs, defStyleAttr) {

    interface OnDecorationStateListener : WangRichEditor.OnDecorationStateListener

    /** Inserts a file into the text; params is its JSON ({"type", "src", ...}). */
    fun onAppInsertFile(params: Any) {
        exec("javascript:window.onAppInsertFile(${com.google.gson.Gson().toJson(params.toString())})")
    }

    /** Tells the page how far an upload has got; params is JSON ({"url", "progress"}). */
    fun onAppProgressChange(params: Any) {
        exec("javascript:window.onAppProgressChange(${com.google.gson.Gson().toJson(params.toString())})")
    }
}
