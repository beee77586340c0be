/*
 * Relays callbacks from the WangRichEditor to the draft article screen. Each callback writes into
 * the activity's shared fields (undo, redo, haveContent, contentResultStr, isUpload) or its
 * binding views, and most view work goes through runOnUiThread. Format state drives which toolbar
 * buttons are highlighted, content state enables the send button, and text sent back by the editor
 * is submitted together with the view model's current status.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import android.view.View
import android.widget.ScrollView
import com.dratarex.pingwu_android.R
import com.garlator.lib_base.utils.KeyboardUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.home.PushFocusBean
import com.dratarex.pingwu_android.entity.home.PushWebBean
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.widget.push.WangRichEditor

internal class DraftDecorationStateListener(private val aty: DraftPushArticleAty) : WangRichEditor.OnDecorationStateListener {
    override fun onStateChangeListener(types: PushWebBean) {
        Log.e("0015454", Gson().toJson(types).toString())
        aty.runOnUiThread({
            // Any state change while linearLayout6 is showing closes that panel and brings the
            // keyboard back to the editor.
            if (aty.mBinding.linearLayout6.visibility == View.VISIBLE) {
                aty.mBinding.linearLayout6.visibility = View.GONE
                KeyboardUtil.showSoftInputKey(aty, aty.mBinding.richEditor)
            }
            aty.undo = types.undo
            // Icon, enabled state and activity flag are all kept in step with the editor's undo
            // and redo availability.
            aty.mBinding.imageView5.setImageResource(if (types.undo) R.mipmap.ic_key_hs else R.mipmap.ic_key_back1)
            aty.mBinding.relativeLayout10.isEnabled = types.undo
            aty.mBinding.imageView8.setImageResource(if (types.redo) R.mipmap.ic_key_qx else R.mipmap.ic_key_go1)
            aty.mBinding.relativeLayout18.isEnabled = types.redo
            aty.redo = types.redo
            aty.mBinding.apply {
                // Resource 0 clears the background; blockquote falls back to a white drawable
                // instead.
                relativeLayout4.setBackgroundResource(if (types.bold) R.drawable.dp6_cf4f4f4 else 0)
                relativeLayout5.setBackgroundResource(if (types.italic) R.drawable.dp6_cf4f4f4 else 0)
                relativeLayout6.setBackgroundResource(if (types.underline) R.drawable.dp6_cf4f4f4 else 0)
                linearLayout8.setBackgroundResource(if (types.blockquote) R.drawable.dp6_cf4f4f4 else R.drawable.dp6_white)
                // The list buttons exclude each other: "ol" highlights relativeLayout20, "ul"
                // highlights relativeLayout19, any other value clears both.
                when (types.order) {
                    "ol" -> {
                        relativeLayout20.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                        relativeLayout19.setBackgroundResource(0)
                    }
                    "ul" -> {
                        relativeLayout19.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                        relativeLayout20.setBackgroundResource(0)
                    }
                    else -> {
                        relativeLayout19.setBackgroundResource(0)
                        relativeLayout20.setBackgroundResource(0)
                    }
                }
                // At most one of the four alignment buttons is highlighted; an unknown or null
                // value clears all four.
                when (types.textAlign) {
                    "left" -> {
                        relativeLayout12.setBackgroundResource(R.drawable.dp6_cf4f4f4); relativeLayout13.setBackgroundResource(0); relativeLayout14.setBackgroundResource(0); relativeLayout15.setBackgroundResource(0)
                    }
                    "center" -> {
                        relativeLayout13.setBackgroundResource(R.drawable.dp6_cf4f4f4); relativeLayout12.setBackgroundResource(0); relativeLayout14.setBackgroundResource(0); relativeLayout15.setBackgroundResource(0)
                    }
                    "right" -> {
                        relativeLayout14.setBackgroundResource(R.drawable.dp6_cf4f4f4); relativeLayout12.setBackgroundResource(0); relativeLayout13.setBackgroundResource(0); relativeLayout15.setBackgroundResource(0)
                    }
                    "justify" -> {
                        relativeLayout15.setBackgroundResource(R.drawable.dp6_cf4f4f4); relativeLayout12.setBackgroundResource(0); relativeLayout13.setBackgroundResource(0); relativeLayout14.setBackgroundResource(0)
                    }
                    else -> {
                        relativeLayout14.setBackgroundResource(0); relativeLayout12.setBackgroundResource(0); relativeLayout13.setBackgroundResource(0); relativeLayout15.setBackgroundResource(0)
                    }
                }
                // Only "h3" or "h4" gets a highlight; normal text clears both heading buttons.
                when (types.p) {
                    "h3" -> {
                        relativeLayout7.setBackgroundResource(R.drawable.dp6_cf4f4f4); relativeLayout8.setBackgroundResource(0)
                    }
                    "h4" -> {
                        relativeLayout8.setBackgroundResource(R.drawable.dp6_cf4f4f4); relativeLayout7.setBackgroundResource(0)
                    }
                    else -> {
                        relativeLayout7.setBackgroundResource(0); relativeLayout8.setBackgroundResource(0)
                    }
                }
            }
        })

    }

    /**
     * haveContent is written on the calling thread, before the UI hop.
     */
    override fun onContentChangeListener(types: PushWebBean) {
        aty.haveContent = types.type
        Log.e("111111111111111", "jfowiejf------------------------sjofjwo")
        // Send is enabled only if the editor reports content and editText is non-empty, e.g. a
        // body with an empty editText stays disabled and grey.
        if (types.type && aty.mBinding.editText.text.length > 0) {
            aty.runOnUiThread({
                aty.mBinding.textView2.isEnabled = true
                aty.mBinding.textView2.setBackgroundResource(R.drawable.dp20_c159bff)
            })

        } else {
            aty.runOnUiThread({
                aty.mBinding.textView2.isEnabled = false
                aty.mBinding.textView2.setBackgroundResource(R.drawable.dp20_c999999)
            })
        }
    }

    override fun onRichTextIsChangeListener(changes: String) {
        Log.e("changes", changes)
    }

    override fun onSendFocusListener(types: PushFocusBean) {
    }

    /**
     * When the editor is ready, rootView is hidden and any saved draft rich text is loaded back
     * into the editor.
     */
    override fun onInit() {
        Log.e("0.0.3", ".................................")
        aty.runOnUiThread({
            aty.mBinding.rootView.visibility = View.GONE
            if (aty.details != null) {
                aty.details?.richText?.let {
                    aty.runOnUiThread({
                        Log.e("0.0.3", it.toString())
                        // Matches "\r\n", a lone "\r" or "\n", so "a\r\nb\nc" is loaded as "abc".
                        val regex = "\\r\\n|\\r|\\n".toRegex()
                        Log.e("0.0.3", regex.replace(it, "").toString())
                        aty.mBinding.richEditor.onAppInitRichText(it.replace(regex, ""))
                    })
                }
            }
        })
    }


    /**
     * The keyboard is hidden first when it is showing, then the link is passed to
     * DraftModifyLinkTimer.
     */
    override fun onModifyLinkListener(mLinkBean: LinkBean) {
        aty.runOnUiThread({
            if (aty.isKeyBordShow)
                KeyboardUtil.hideSoftInput(aty)
            DraftModifyLinkTimer(aty, mLinkBean).start()
        })
    }

    override fun onScrollChanged(type: Int) {
    }

    /**
     * contentResultStr is always updated; submitContent runs only when mViewModel.status holds a
     * non-null value, and it gets the current isAutoSave flag.
     */
    override fun onSendChangeListener(mRichTextBean: String) {
        Log.e("0.0.010", "----" + mRichTextBean)
        aty.runOnUiThread({
            aty.contentResultStr = mRichTextBean
            aty.mViewModel.status.value?.apply {
                aty.submitContent(this, aty.isAutoSave, aty.contentResultStr)
            }
        })
    }

    override fun selectedFile(select: String) {
        aty.runOnUiThread({
            DraftSelectedFileTimer(select, aty).start()
        })
    }

    override fun removeFile(removeId: String) {
        aty.runOnUiThread({
            // Removes only the first isUpload entry whose id matches; iterator.remove avoids a
            // ConcurrentModificationException while looping.
            val iterator = aty.isUpload.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == removeId) {
                    iterator.remove()
                    break
                }
            }
        })
    }

    override fun sizeChangeListener(isScorl: Boolean) {
        aty.runOnUiThread({
            aty.mBinding.richEditor.clearFocus()
            // Posting defers the scroll to a later message, so fullScroll works on the resized
            // content; focus comes back only when scrolling happened.
            aty.mBinding.scrollView.post {
                when (isScorl) {
                    true -> {
                        aty.mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        aty.mBinding.richEditor.requestFocus()
                    }
                    false -> {}
                }
            }
        })
    }

}
