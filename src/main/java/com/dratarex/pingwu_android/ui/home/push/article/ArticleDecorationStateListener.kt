/*
 * Routes rich text editor callbacks to the article activity. Each handled callback switches to the
 * UI thread and calls a private companion helper that changes the activity's binding or fields.
 * Content changes toggle the submit button. State changes copy the editor's formatting (undo,
 * redo, bold, italic, underline, blockquote, list, alignment, heading) into toolbar highlights.
 * Send callbacks store the rich text and submit it with the view-model status. Shared state lives
 * on the activity, for example isHaveContent, undo, redo, contentResultStr and isUpload.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import android.view.View
import com.garlator.lib_base.utils.KeyboardUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.PushFocusBean
import com.dratarex.pingwu_android.entity.home.PushWebBean
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.widget.push.WangRichEditor

/**
 * 编辑器监听
 */
class ArticleDecorationStateListener(private val aty: PushArticleAty): WangRichEditor.OnDecorationStateListener {

    /**
     * Submit is enabled only when the editor reports content and editText is non-empty. For
     * example, type=true with an empty editText still disables the button.
     */
    override fun onContentChangeListener(types: PushWebBean) {
        aty.isHaveContent = types.type
        if (aty.isHaveContent && aty.mBinding.editText.text.length > 0) {
            // Wrapping each view change in runOnUiThread lets these callbacks touch views whatever
            // thread calls them.
            aty.runOnUiThread {
                enableSubmitButton(aty)
            }
        } else {
            aty.runOnUiThread {
                disableSubmitButton(aty)
            }
        }
    }

    override fun onInit() {
        aty.runOnUiThread { hideViewOnInit(aty) }

    }

    override fun onSendChangeListener(mRichTextBean: String) {
        Log.e("0.0.010","----"+mRichTextBean)
        // The raw rich text goes to submitRichText, which decides whether a submit actually
        // happens.
        aty.runOnUiThread { submitRichText(aty, mRichTextBean) }
    }

    override fun onRichTextIsChangeListener(changes: String) {
    }

    override fun onSendFocusListener(types: PushFocusBean) {
    }

    override fun onScrollChanged(type: Int) {

    }

    override fun onStateChangeListener(types: PushWebBean) {
        Log.e("0015454", Gson().toJson(types).toString())
        // Every editor state report repaints the whole formatting toolbar, not only the items that
        // changed.
        aty.runOnUiThread { openArticleBottomLayout(types, aty) }
    }

    override fun onModifyLinkListener(mLinkBean: LinkBean) {
        // Keyboard handling and the link editor are both handled in openLinkEditor.
        aty.runOnUiThread { openLinkEditor(aty, mLinkBean) }
    }

    override fun removeFile(removeId: String) {
        aty.runOnUiThread { removeUploadedFile(aty, removeId) }
    }

    override fun selectedFile(select: String) {
        aty.runOnUiThread { openSelectedFile(aty, select) }
    }

    override fun sizeChangeListener(isScorl: Boolean) {
        // The flag is passed through so the scroll step can be skipped when it is false.
        aty.runOnUiThread { handleSizeChange(aty, isScorl) }
    }

    companion object {
        private fun hideViewOnInit(aty: PushArticleAty) {
            aty.mBinding.rootView.visibility = View.GONE
        }

        /**
         * The text is stored on the activity first, then submitted only if the view-model status
         * LiveData holds a value. A null status keeps the text but submits nothing.
         */
        private fun submitRichText(aty: PushArticleAty, s: String) {
            aty.contentResultStr = s
            aty.mViewModel.status.value?.let { aty.submitContent(it, aty.isAutoSave,aty.contentResultStr) }
        }


        /**
         * Hides the keyboard only if the activity flags it as showing, then starts ModifyLinkTimer
         * with the link data.
         */
        private fun openLinkEditor(aty: PushArticleAty, mLinkBean: LinkBean) {

            if (aty.isKeyBordShow) {
                KeyboardUtil.hideSoftInput(aty)
            }
            ModifyLinkTimer(aty, mLinkBean).start()
        }


        /**
         * textView2 serves as the submit button; disabling it also swaps its background to a
         * different drawable.
         */
        private fun disableSubmitButton(aty: PushArticleAty) {
            aty.mBinding.textView2.isEnabled = false
            aty.mBinding.textView2.setBackgroundResource(R.drawable.dp20_c999999)

        }

        private fun enableSubmitButton(aty: PushArticleAty) {
            aty.mBinding.textView2.isEnabled = true
            aty.mBinding.textView2.setBackgroundResource(R.drawable.dp20_c159bff)
        }

        /**
         * Removes only the first upload entry whose id matches. An unknown id leaves the list
         * unchanged, and any later entries with the same id remain. Removing through the iterator
         * avoids the ConcurrentModificationException that removing from the list inside the loop
         * would raise.
         */
        private fun removeUploadedFile(aty: PushArticleAty, removeId: String) {
            val iterator = aty.isUpload.iterator()
            while (iterator.hasNext()) {
                val jsb = iterator.next()
                if (jsb.id == removeId) {
                    iterator.remove()
                    break
                }
            }
        }

        private fun openSelectedFile(aty: PushArticleAty, select: String) {
            SelectedFileTimer(select, aty).start()
        }

        /**
         * Runs only when the flag is set: it scrolls to the bottom and then gives focus back to
         * the editor.
         */
        private fun scrollAndFocusEditor(aty: PushArticleAty, isScroll: Boolean) {
            if (isScroll) {
                aty.mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                aty.mBinding.richEditor.requestFocus()
            }
        }

        /**
         * Focus is cleared at once. The scroll is posted to the scroll view, so it runs in a later
         * main-thread message rather than inside this callback.
         */
        private fun handleSizeChange(aty: PushArticleAty, z: Boolean) {
            aty.mBinding.richEditor.clearFocus()
            aty.mBinding.scrollView.post { scrollAndFocusEditor(aty, z) }
        }

        /**
         * If linearLayout6 is visible, it is hidden and the keyboard is shown for the editor. Each
         * toolbar item is then set from the state: active items get the highlight drawable, and
         * inactive ones get background 0, which clears it.
         */
        private fun openArticleBottomLayout(types: PushWebBean, aty: PushArticleAty) {
            if (aty.mBinding.linearLayout6.visibility == View.VISIBLE) {
                aty.mBinding.linearLayout6.visibility = View.GONE
                KeyboardUtil.showSoftInputKey(aty,aty.mBinding.richEditor)
            }
            // The undo and redo flags are kept on the activity and also enable or disable their
            // buttons.
            aty.undo = types.undo
            aty.mBinding.imageView5.setImageResource(if (types.undo) R.mipmap.icon_arrow_undo_hig else R.mipmap.icon_arrow_undo_nor)
            aty.mBinding.relativeLayout10.setEnabled(types.undo)
            aty.redo = types.redo
            aty.mBinding.imageView8.setImageResource(if (types.redo) R.mipmap.icon_arrow_redo_hig else R.mipmap.icon_arrow_redo_nor)
            aty.mBinding.relativeLayout18.setEnabled(types.redo)
            aty.mBinding.relativeLayout4.setBackgroundResource(if (types.bold) R.drawable.dp6_cf4f4f4 else 0)
            aty.mBinding.relativeLayout5.setBackgroundResource(if (types.italic) R.drawable.dp6_cf4f4f4 else 0)
            aty.mBinding.relativeLayout6.setBackgroundResource(if (types.underline) R.drawable.dp6_cf4f4f4 else 0)
            // Unlike the other items, blockquote falls back to a white drawable instead of a
            // cleared background.
            aty.mBinding.linearLayout8.setBackgroundResource(if (types.blockquote) R.drawable.dp6_cf4f4f4 else R.drawable.dp6_white)
            // List styles are exclusive: "ol" highlights relativeLayout20, "ul" highlights
            // relativeLayout19, and any other value clears both.
            when (types.order) {
                "ol" -> {
                    aty.mBinding.relativeLayout20.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    aty.mBinding.relativeLayout19.setBackgroundResource(0)
                }
                "ul" -> {
                    aty.mBinding.relativeLayout19.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    aty.mBinding.relativeLayout20.setBackgroundResource(0)
                }
                else -> {
                    aty.mBinding.relativeLayout19.setBackgroundResource(0)
                    aty.mBinding.relativeLayout20.setBackgroundResource(0)
                }
            }
            // Exactly one of four items is highlighted for center, justify, left or right. Any
            // other value, for example "start", clears all four.
            when (types.textAlign) {
                "center" -> {
                    aty.mBinding.relativeLayout13.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    aty.mBinding.relativeLayout12.setBackgroundResource(0)
                    aty.mBinding.relativeLayout14.setBackgroundResource(0)
                    aty.mBinding.relativeLayout15.setBackgroundResource(0)
                }
                "justify" -> {
                    aty.mBinding.relativeLayout15.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    aty.mBinding.relativeLayout12.setBackgroundResource(0)
                    aty.mBinding.relativeLayout13.setBackgroundResource(0)
                    aty.mBinding.relativeLayout14.setBackgroundResource(0)
                }
                "left" -> {
                    aty.mBinding.relativeLayout12.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    aty.mBinding.relativeLayout13.setBackgroundResource(0)
                    aty.mBinding.relativeLayout14.setBackgroundResource(0)
                    aty.mBinding.relativeLayout15.setBackgroundResource(0)
                }
                "right" -> {
                    aty.mBinding.relativeLayout14.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    aty.mBinding.relativeLayout12.setBackgroundResource(0)
                    aty.mBinding.relativeLayout13.setBackgroundResource(0)
                    aty.mBinding.relativeLayout15.setBackgroundResource(0)
                }
                else -> {
                    aty.mBinding.relativeLayout14.setBackgroundResource(0)
                    aty.mBinding.relativeLayout12.setBackgroundResource(0)
                    aty.mBinding.relativeLayout13.setBackgroundResource(0)
                    aty.mBinding.relativeLayout15.setBackgroundResource(0)
                }
            }
            // "h4" highlights relativeLayout8 and "h3" highlights relativeLayout7. Any other
            // paragraph type clears both.
            when (types.p) {
                "h4" -> {
                    aty.mBinding.relativeLayout8.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    aty.mBinding.relativeLayout7.setBackgroundResource(0)
                }
                "h3" -> {
                    aty.mBinding.relativeLayout7.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    aty.mBinding.relativeLayout8.setBackgroundResource(0)
                }
                else -> {
                    aty.mBinding.relativeLayout7.setBackgroundResource(0)
                    aty.mBinding.relativeLayout8.setBackgroundResource(0)
                }
            }
        }
    }
}
