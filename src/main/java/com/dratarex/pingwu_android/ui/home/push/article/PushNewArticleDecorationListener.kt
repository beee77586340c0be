/*
 * Bridges WangNewRichEditor callbacks to PushNewArticleAty. Each callback writes shared fields on
 * the activity (undo, redo, isHaveContent, contentResultStr, isUpload) and updates its bound views
 * on the main thread. State changes drive the formatting toolbar highlights. Content changes
 * enable publishing only when there is content and a non-empty title. Delivered rich text is
 * passed to aty.submitContent with the view model's current status and the isAutoSave flag.
 * Removals prune the upload list, link edits go to PushNewArticleLinkModifier, and several
 * callbacks are left empty.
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
import com.dratarex.pingwu_android.widget.push.WangNewRichEditor

/**
 * 推文富文本编辑器回调监听器实现类
 * 处理所有 WangNewRichEditor 的接口回调，包括内容变化、状态变化、文件操作等
 */
class PushNewArticleDecorationListener(private val aty: PushNewArticleAty) : WangNewRichEditor.OnDecorationStateListener {
    /**
     * 更新富文本编辑器状态按钮
     * 根据编辑器当前状态更新工具栏按钮的选中状态
     * @param types 编辑器状态对象
     */
    override fun onStateChangeListener(types: PushWebBean) {
        // Every state change is logged as JSON; the view work below is posted with runOnUiThread
        // so it runs on the main thread whichever thread calls this.
        Log.e("0015454", Gson().toJson(types).toString())
        aty.runOnUiThread {
            //状态改变时触发
            if (aty.isExpanded) {
                aty.mBinding.appBarLayout.setExpanded(false)
                aty.isExpanded = false
            }
            // The toolbar is refreshed only when the selection holds no image or video; otherwise
            // PushNewArticleStateRefresher takes over at the else branch.
            if (types.img.isNullOrEmpty() && types.video.isNullOrEmpty()) {
                if (aty.mBinding.bottomPanel.visibility == View.VISIBLE){
                    aty.mBinding.bottomPanel.visibility = View.GONE
                }

                // undo and redo are kept on the activity because the icon and enabled state are
                // applied again from these fields further down.
                aty.undo = types.undo
                aty.mBinding.topicImage.setImageResource(if (types.undo) R.mipmap.a24 else R.mipmap.a20)
                aty.mBinding.btnUndo.isEnabled = types.undo
                aty.redo = types.redo
                aty.mBinding.musicImage.setImageResource(if (types.redo) R.mipmap.a26 else R.mipmap.a23)
                aty.mBinding.btnRedo.isEnabled = types.redo
                // Toggle buttons use shape_gray when active and no background (0) when inactive;
                // the quote button alone falls back to shape_white.
                if (types.bold) {
                    aty.mBinding.btnBold.setBackgroundResource(R.drawable.shape_gray)
                } else {
                    aty.mBinding.btnBold.setBackgroundResource(0)
                }
                if (types.italic) {
                    aty.mBinding.btnItalic.setBackgroundResource(R.drawable.shape_gray)
                } else {
                    aty.mBinding.btnItalic.setBackgroundResource(0)
                }
                if (types.underline) {
                    aty.mBinding.btnUnderline.setBackgroundResource(R.drawable.shape_gray)
                } else {
                    aty.mBinding.btnUnderline.setBackgroundResource(0)
                }
                if (types.blockquote) {
                    aty.mBinding.btnQuote.setBackgroundResource(R.drawable.shape_gray)
                } else {
                    aty.mBinding.btnQuote.setBackgroundResource(R.drawable.shape_white)
                }
                // A list order of "ol" or "ul" highlights that button and clears the other; any
                // other value, such as null or "", clears both.
                if (types.order == "ol") {
                    aty.mBinding.btnOl.setBackgroundResource(R.drawable.shape_gray)
                    aty.mBinding.btnUl.setBackgroundResource(0)
                } else if (types.order == "ul") {
                    aty.mBinding.btnUl.setBackgroundResource(R.drawable.shape_gray)
                    aty.mBinding.btnOl.setBackgroundResource(0)
                } else {
                    aty.mBinding.btnUl.setBackgroundResource(0)
                    aty.mBinding.btnOl.setBackgroundResource(0)
                }
                // Exactly one of the four alignment buttons is highlighted for "center",
                // "justify", "left" or "right"; any other value, such as null or "start", leaves
                // all four cleared.
                if (types.textAlign == "center") {
                    aty.mBinding.btnAlignCenter.setBackgroundResource(R.drawable.shape_gray)
                    aty.mBinding.btnAlignLeft.setBackgroundResource(0)
                    aty.mBinding.btnAlignRight.setBackgroundResource(0)
                    aty.mBinding.btnAlignJustify.setBackgroundResource(0)
                } else if (types.textAlign == "justify") {
                    aty.mBinding.btnAlignJustify.setBackgroundResource(R.drawable.shape_gray)
                    aty.mBinding.btnAlignLeft.setBackgroundResource(0)
                    aty.mBinding.btnAlignCenter.setBackgroundResource(0)
                    aty.mBinding.btnAlignRight.setBackgroundResource(0)
                } else if (types.textAlign == "left") {
                    aty.mBinding.btnAlignLeft.setBackgroundResource(R.drawable.shape_gray)
                    aty.mBinding.btnAlignCenter.setBackgroundResource(0)
                    aty.mBinding.btnAlignRight.setBackgroundResource(0)
                    aty.mBinding.btnAlignJustify.setBackgroundResource(0)
                } else if (types.textAlign == "right") {
                    aty.mBinding.btnAlignRight.setBackgroundResource(R.drawable.shape_gray)
                    aty.mBinding.btnAlignLeft.setBackgroundResource(0)
                    aty.mBinding.btnAlignCenter.setBackgroundResource(0)
                    aty.mBinding.btnAlignJustify.setBackgroundResource(0)
                } else {
                    aty.mBinding.btnAlignRight.setBackgroundResource(0)
                    aty.mBinding.btnAlignLeft.setBackgroundResource(0)
                    aty.mBinding.btnAlignCenter.setBackgroundResource(0)
                    aty.mBinding.btnAlignJustify.setBackgroundResource(0)
                }
                // h4 lights btnH4 and h3 lights btnH3; any other paragraph type
                // clears both.
                if (types.p == "h4") {
                    aty.mBinding.btnH4.setBackgroundResource(R.drawable.shape_gray)
                    aty.mBinding.btnH3.setBackgroundResource(0)
                } else if (types.p == "h3") {
                    aty.mBinding.btnH3.setBackgroundResource(R.drawable.shape_gray)
                    aty.mBinding.btnH4.setBackgroundResource(0)
                } else {
                    aty.mBinding.btnH3.setBackgroundResource(0)
                    aty.mBinding.btnH4.setBackgroundResource(0)
                }


                // btnUndo and btnRedo are enabled here but set again below from
                // undo and redo, so those values decide their final state.
                aty.mBinding.btnFormat.isEnabled = true
                aty.mBinding.btnImage.isEnabled = true
                aty.mBinding.btnClj.isEnabled = true
                aty.mBinding.btnUndo.isEnabled = true
                aty.mBinding.btnRedo.isEnabled = true
                aty.mBinding.btnStyle.isEnabled = true
                // The format, vote, clj and style icons are reset to fixed images each time text
                // formatting is active.
                aty.mBinding.ivFormat.setImageResource(R.mipmap.a21)
                aty.mBinding.voteImage.setImageResource(R.mipmap.a28)
                aty.mBinding.ivClj.setImageResource(R.mipmap.a2b)
                // For example, types.undo = true sets aty.undo, which shows a24 and enables
                // btnUndo; false shows a20 and disables it.
                aty.mBinding.topicImage.setImageResource(if (aty.undo) R.mipmap.a24 else R.mipmap.a20)
                aty.mBinding.btnUndo.isEnabled = aty.undo
                aty.mBinding.musicImage.setImageResource(if (aty.redo) R.mipmap.a26 else R.mipmap.a23)
                aty.mBinding.btnRedo.isEnabled = aty.redo
                aty.mBinding.ivStyle.setImageResource(R.mipmap.a2f)
            } else {
                // The branch for an image or video selection leaves the toolbar above untouched.
                PushNewArticleStateRefresher(aty).start()
            }
        }
    }

    /**
     * 处理富文本编辑器的链接编辑请求
     * 软键盘显示时先收起，再交给链接处理
     * @param mLinkBean 链接内容对象
     */
    override fun onModifyLinkListener(mLinkBean: LinkBean) {
        aty.runOnUiThread {
            if (aty.isKeyBordShow) {
                KeyboardUtil.hideSoftInput(aty)
            }
            // The link modifier starts right after the keyboard hide request, within the same
            // main-thread block.
            PushNewArticleLinkModifier(aty, mLinkBean).start()
        }
    }

    /**
     * 处理文件删除操作
     * 当富文本编辑器中的文件被删除时，更新上传文件列表，移除第一个对应的文件信息
     * @param removeId 要删除的文件 ID
     */
    override fun removeFile(removeId: String) {
        aty.runOnUiThread {
            // Removing through the iterator avoids a ConcurrentModificationException; an empty
            // list or an unknown id leaves isUpload unchanged, and break keeps any later entries
            // with the same id.
            val iterator = aty.isUpload.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == removeId) {
                    iterator.remove()
                    break
                }
            }
        }

    }


    /**
     * 处理文件选择事件
     * 当用户在富文本编辑器中选择文件时触发此方法
     * @param select 选中的文件标识
     */
    override fun selectedFile(select: String) {

    }


    /**
     * 处理富文本内容变化事件
     * 当编辑器内容发生变化时，根据内容情况更新保存按钮的状态
     * @param types 编辑器状态对象，包含内容类型等信息
     */
    override fun onContentChangeListener(types: PushWebBean) {
        // The content flag is stored before the check. For example, type = true with an empty
        // title still disables publishing and applies shape_sh.
        aty.isHaveContent = types.type
        if (aty.isHaveContent && aty.mBinding.etTitle.text.length > 0) {
            aty.runOnUiThread {
                //可保存
                aty.mBinding.btnPublish.isEnabled = true
                aty.mBinding.btnPublish.setBackgroundResource(R.drawable.shape_blue)
            }
        } else {
            //不可保存
            aty.runOnUiThread {
                aty.mBinding.btnPublish.isEnabled = false
                aty.mBinding.btnPublish.setBackgroundResource(R.drawable.shape_sh)
            }
        }
    }


    /**
     * 处理富文本编辑器滚动事件，此处不做处理
     * @param type 滚动类型参数
     */
    override fun onScrollChanged(type: Int) {

    }

    /**
     * 处理富文本编辑尺寸变化事件，此处不做处理
     * @param isScorl 是否滚动
     */
    override fun sizeChangeListener(isScorl: Boolean) {


    }


    /**
     * 处理富文本编辑器的页面初始化事件
     * 初始化完成后隐藏分隔视图
     */
    override fun onInit() {
        aty.runOnUiThread {
            aty.mBinding.divider.visibility = View.GONE

        }
    }


    /**
     * 处理编辑器焦点事件，此处不做处理
     * @param types 焦点信息对象
     */
    override fun onSendFocusListener(types: PushFocusBean) {

    }

    /**
     * 接收编辑器返回的富文本内容并按当前状态提交
     */
    override fun onSendChangeListener(mRichTextBean: String) {
        // The delivered rich text is logged with a "----" prefix before it is stored.
        Log.e("0.0.010","----$mRichTextBean")
        aty.runOnUiThread {
            // The content is stored even when status is null; in that case let skips the call and
            // nothing is submitted.
            aty.contentResultStr = mRichTextBean
            aty.mViewModel.status.value?.let {
                // The status and isAutoSave set beforehand, for example by
                // PushNewArticleAutoSaveReset (0 and false), decide how this submission is
                // handled.
                aty.submitContent(it, aty.isAutoSave, aty.contentResultStr)
            }

        }
    }


    /**
     * 处理富文本编辑器内容变化事件，此处不做处理
     * @param changes 内容变化参数
     */
    override fun onRichTextIsChangeListener(changes: String) {
    }

}
