/*
 * Connects the rich text editor's callbacks to the draft article activity. Formatting-state
 * callbacks repaint the toolbar: undo and redo state, bold, italic and underline, list type,
 * alignment and heading level. Content callbacks store the editor's content flag and serialized
 * text on the activity, then re-check whether the publish button may be enabled. When the editor
 * reports it is initialised, the saved rich text of an existing draft is loaded into it. View work
 * goes through runOnUiThread, so it runs on the main thread whichever thread the editor calls
 * from.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import androidx.core.content.ContextCompat
import com.garlator.lib_base.utils.ToastUtil
import com.just.agentweb.R
import com.dratarex.pingwu_android.entity.home.PushFocusBean
import com.dratarex.pingwu_android.entity.home.PushWebBean
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.widget.push.WangRichEditor
import app.helpers.AppHelpers

/**
 * WangRichEditor 状态/内容变更回调及初始化富文本注入。
 */
class RichEditorStateListener(
    private val aty: PushDraftArticleAty,
) : WangRichEditor.OnDecorationStateListener {

    override fun onStateChangeListener(types: PushWebBean) {
        // Each state report repaints the whole toolbar, so highlights left from the previous
        // cursor position are overwritten.
        aty.runOnUiThread { updateToolbarState(aty, types) }
    }

    /**
     * The scroll, size, file-removal, link-edit, rich-text-change and focus callbacks are left
     * empty; the interface requires them, but this screen reacts to none of them.
     */
    override fun onScrollChanged(type: Int) {
    }

    override fun sizeChangeListener(isScorl: Boolean) {
    }

    override fun onContentChangeListener(types: PushWebBean) {
        // The flag is stored before the button update is posted, so updateSubmitButton reads the
        // new value together with the current title length.
        aty.isHaveContent = types.type
        aty.runOnUiThread { updateSubmitButton(aty) }
    }

    override fun removeFile(removeId: String) {
    }

    override fun selectedFile(select: String) {
        // Shows the selected value in a toast and changes no state.
        ToastUtil.showShort(aty, "选中状态==" + select)
    }

    override fun onSendChangeListener(mRichTextBean: String) {
        // Keeps only the latest serialized editor content on the activity; each call overwrites
        // the previous value.
        aty.contentText = mRichTextBean.toString()
    }

    override fun onModifyLinkListener(mLinkBean: LinkBean) {
    }

    override fun onRichTextIsChangeListener(changes: String) {
    }

    override fun onSendFocusListener(types: PushFocusBean) {
    }

    override fun onInit() {
        // Loads saved text only for an existing draft whose content is non-empty, and only when
        // richText is non-null; otherwise the editor stays blank.
        if (aty.details != null && aty.details?.content?.isNotEmpty() == true) {
            aty.details?.richText?.let { richText ->
                Log.e("0.0.3", richText)
                // Injection is posted to the main thread because it drives the editor view.
                aty.runOnUiThread { applyRichText(aty, richText) }
            }
        }
    }

    /**
     * Publishing needs both the editor content flag and a title whose length is above zero. For
     * example, content present with an empty title keeps the button disabled, with the grey shape
     * background and _999999 text. Only both conditions together give the enabled background and
     * white text.
     */
    private fun updateSubmitButton(aty: PushDraftArticleAty) {
        if (aty.isHaveContent && AppHelpers.getTextLength(aty.mBinding.etTitle) > 0) {
            aty.mBinding.publishBtn.isEnabled = true
            aty.mBinding.publishBtn.setBackgroundResource(R.drawable.btn_primary_enabled)
            aty.mBinding.publishBtn.setTextColor(ContextCompat.getColor(aty, R.color.white))
        } else {
            aty.mBinding.publishBtn.isEnabled = false
            aty.mBinding.publishBtn.setBackgroundResource(R.drawable.shape_has_gz_bg)
            aty.mBinding.publishBtn.setTextColor(
                ContextCompat.getColor(
                    aty,
                    R.color._999999
                )
            )
        }
    }

    /**
     * Maps one PushWebBean snapshot to toolbar images and heading colours. Every branch also
     * resets the unselected members of its group, so within the list, alignment and heading groups
     * at most one option looks selected.
     */
    private fun updateToolbarState(aty: PushDraftArticleAty, bean: PushWebBean) {
        // Each undo and redo icon follows the same flag as its button's enabled state, so a
        // disabled button never shows its active icon.
        aty.mBinding.ivUndo.setImageResource(if (bean.undo) R.mipmap.ic_key_hs else R.mipmap.ic_key_back1)
        aty.mBinding.undoBtn.isEnabled = bean.undo
        aty.mBinding.ivRedo.setImageResource(if (bean.redo) R.mipmap.ic_key_qx else R.mipmap.ic_key_go1)
        aty.mBinding.redoBtn.isEnabled = bean.redo
        // Bold, italic and underline are set independently, so several can appear selected at
        // once.
        aty.mBinding.ivBold.setImageResource(if (bean.bold) R.mipmap.ic_font_check1 else R.mipmap.ic_font1)
        aty.mBinding.ivItalic.setImageResource(if (bean.italic) R.mipmap.ic_font_check2 else R.mipmap.ic_font2)
        aty.mBinding.ivUnderline.setImageResource(if (bean.underline) R.mipmap.ic_font_check3 else R.mipmap.ic_font3)
        // The value ol highlights the ordered-list icon and ul the unordered one; any other value
        // clears both.
        if (bean.order == "ol") {
            aty.mBinding.ivOrderedList.setImageResource(R.mipmap.ic_px_check2)
            aty.mBinding.ivUnorderedList.setImageResource(R.mipmap.ic_px1)
        } else if (bean.order == "ul") {
            aty.mBinding.ivUnorderedList.setImageResource(R.mipmap.ic_px_check1)
            aty.mBinding.ivOrderedList.setImageResource(R.mipmap.ic_px2)
        } else {
            aty.mBinding.ivUnorderedList.setImageResource(R.mipmap.ic_px1)
            aty.mBinding.ivOrderedList.setImageResource(R.mipmap.ic_px2)
        }
        when {
            // Alignment values left, center, right and justify each highlight exactly one icon; an
            // unrecognised value shows all four unselected.
            bean.textAlign == "left" -> {
                aty.mBinding.ivAlignLeft.setImageResource(R.mipmap.ic_algin_check1)
                aty.mBinding.ivAlignCenter.setImageResource(R.mipmap.ic_algin2)
                aty.mBinding.ivAlignRight.setImageResource(R.mipmap.ic_algin3)
                aty.mBinding.ivAlignJustify.setImageResource(R.mipmap.ic_algin4)
            }

            bean.textAlign == "center" -> {
                aty.mBinding.ivAlignLeft.setImageResource(R.mipmap.ic_algin1)
                aty.mBinding.ivAlignCenter.setImageResource(R.mipmap.ic_algin_check2)
                aty.mBinding.ivAlignRight.setImageResource(R.mipmap.ic_algin3)
                aty.mBinding.ivAlignJustify.setImageResource(R.mipmap.ic_algin4)
            }

            bean.textAlign == "right" -> {
                aty.mBinding.ivAlignLeft.setImageResource(R.mipmap.ic_algin1)
                aty.mBinding.ivAlignCenter.setImageResource(R.mipmap.ic_algin2)
                aty.mBinding.ivAlignRight.setImageResource(R.mipmap.ic_algin_check3)
                aty.mBinding.ivAlignJustify.setImageResource(R.mipmap.ic_algin4)
            }

            bean.textAlign == "justify" -> {
                aty.mBinding.ivAlignLeft.setImageResource(R.mipmap.ic_algin1)
                aty.mBinding.ivAlignCenter.setImageResource(R.mipmap.ic_algin2)
                aty.mBinding.ivAlignRight.setImageResource(R.mipmap.ic_algin3)
                aty.mBinding.ivAlignJustify.setImageResource(R.mipmap.ic_algin_check4)
            }

            else -> {
                aty.mBinding.ivAlignLeft.setImageResource(R.mipmap.ic_algin1)
                aty.mBinding.ivAlignCenter.setImageResource(R.mipmap.ic_algin2)
                aty.mBinding.ivAlignRight.setImageResource(R.mipmap.ic_algin3)
                aty.mBinding.ivAlignJustify.setImageResource(R.mipmap.ic_algin4)
            }
        }
        when {
            // For heading levels h2 to h5, one label turns pw_green and the other three _666666.
            // For example, p = h3 makes tvH3 green and tvH2, tvH4 and tvH5 grey. Any other value,
            // such as plain paragraph text, greys all four.
            bean.p == "h2" -> {
                aty.mBinding.tvH2.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color.pw_green
                    )
                )
                aty.mBinding.tvH4.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH3.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH5.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
            }

            bean.p == "h3" -> {
                aty.mBinding.tvH3.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color.pw_green
                    )
                )
                aty.mBinding.tvH4.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH5.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH2.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
            }

            bean.p == "h4" -> {
                aty.mBinding.tvH4.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color.pw_green
                    )
                )
                aty.mBinding.tvH5.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH3.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH2.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
            }

            bean.p == "h5" -> {
                aty.mBinding.tvH5.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color.pw_green
                    )
                )
                aty.mBinding.tvH4.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH3.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH2.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
            }

            else -> {
                aty.mBinding.tvH5.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH4.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH3.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
                aty.mBinding.tvH2.setTextColor(
                    ContextCompat.getColor(
                        aty,
                        R.color._666666
                    )
                )
            }
        }
    }

    /**
     * Hands the stored rich text string to the editor's own initialisation entry point.
     */
    private fun applyRichText(aty: PushDraftArticleAty, s: String) {
        aty.mBinding.richeditor.onAppInitRichText(s)
    }
}
