/*
 * Bridges WangRichEditor callbacks to PushArticleAty1. Callbacks that touch views or activity
 * state are posted with runOnUiThread to companion helpers, so that work runs on the UI thread
 * whichever thread the editor calls from. Style state refreshes the undo, redo and formatting
 * buttons, and a link-modify request starts ModifyLinkTask. Sent rich text is stored and passed to
 * submitContent with the current status and isAutoSave. File selection starts an upload task and
 * file removal prunes the isUpload list, while the remaining callbacks are ignored.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import android.view.View
import com.dratarex.pingwu_android.R
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.KeyboardUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding
import com.dratarex.pingwu_android.entity.home.PushFocusBean
import com.dratarex.pingwu_android.entity.home.PushWebBean
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.widget.push.WangRichEditor

// FunctionName: DecorationStateListener
// Description: RichEditor装饰状态监听实现
// Function: 响应编辑器回调，刷新工具按钮选中态，处理链接修改、内容提交与文件增删

class DecorationStateListener(private val activity: PushArticleAty1) :
    WangRichEditor.OnDecorationStateListener {

    override fun onContentChangeListener(types: PushWebBean) {
        // Written directly rather than through runOnUiThread. This is the only callback here that
        // changes activity state without posting.
        activity.haveContent = types.type
    }

    /**
     * No-op, as are onRichTextIsChangeListener, onScrollChanged, onSendFocusListener and
     * sizeChangeListener below.
     */
    override fun onInit() {}

    override fun onModifyLinkListener(mLinkBean: LinkBean) {
        activity.runOnUiThread { runLinkModify(activity, mLinkBean) }
    }

    override fun onRichTextIsChangeListener(changes: String) {}

    override fun onScrollChanged(type: Int) {}

    override fun onSendChangeListener(mRichTextBean: String) {
        Log.e("0.0.010", "----$mRichTextBean")
        // Posted because submitRichTextContent writes activity fields and calls submitContent on
        // the activity.
        activity.runOnUiThread { submitRichTextContent(activity, mRichTextBean) }
    }

    override fun onSendFocusListener(types: PushFocusBean) {}

    override fun onStateChangeListener(types: PushWebBean) {
        Log.e("0015454", Gson().toJson(types))
        activity.runOnUiThread { updateDecorationViews(activity, types) }
    }

    override fun removeFile(removeId: String) {
        activity.runOnUiThread { removeUploadedEntry(activity, removeId) }
    }

    override fun selectedFile(select: String) {
        activity.runOnUiThread { startFileUpload(activity, select) }
    }

    override fun sizeChangeListener(isScorl: Boolean) {}

    companion object {
        // 根据装饰样式更新工具栏按钮背景
        private fun updateDecorationViews(activity: PushArticleAty1, types: PushWebBean) {
            // Any state change while the bottom panel is VISIBLE closes the panel and shows the
            // soft keyboard on the editor. When the panel is already hidden, the keyboard is left
            // alone.
            if ((activity.mBinding as PushArticleLay3Binding).bottomPanel.visibility == View.VISIBLE) {
                (activity.mBinding as PushArticleLay3Binding).bottomPanel.visibility = View.GONE
                val edCenter =
                    (activity.mBinding as PushArticleLay3Binding).richeditor
                KeyboardUtil.showSoftInputKey(activity, edCenter)
            }
            // The undo flag is mirrored onto the activity and also picks the icon and whether
            // undoButton is enabled. A false value therefore both disables the button and swaps
            // its icon.
            activity.undo = types.undo
            (activity.mBinding as PushArticleLay3Binding).undoImage.setImageResource(
                if (types.undo) R.mipmap.ic_key_hs else R.mipmap.ic_key_back1
            )
            (activity.mBinding as PushArticleLay3Binding).undoButton.isEnabled = types.undo
            // Redo follows the same pattern. In the style buttons below, dp6_cf4f4f4 marks an
            // active style and resource 0 clears the background, except blockquote, which falls
            // back to dp6_white.
            activity.redo = types.redo
            (activity.mBinding as PushArticleLay3Binding).redoImage.setImageResource(
                if (types.redo) R.mipmap.ic_key_qx else R.mipmap.ic_key_go1
            )
            (activity.mBinding as PushArticleLay3Binding).redoButton.isEnabled = types.redo
            //注意此处为背景颜色
            (activity.mBinding as PushArticleLay3Binding).boldButton.setBackgroundResource(
                if (types.bold) R.drawable.dp6_cf4f4f4 else 0
            )
            (activity.mBinding as PushArticleLay3Binding).italicButton.setBackgroundResource(
                if (types.italic) R.drawable.dp6_cf4f4f4 else 0
            )
            (activity.mBinding as PushArticleLay3Binding).underlineButton.setBackgroundResource(
                if (types.underline) R.drawable.dp6_cf4f4f4 else 0
            )
            (activity.mBinding as PushArticleLay3Binding).blockquoteButton.setBackgroundResource(
                if (types.blockquote) R.drawable.dp6_cf4f4f4 else R.drawable.dp6_white
            )
            // List types are exclusive: "ol" highlights olButton and clears ulButton, "ul" does
            // the reverse, and any other value clears both.
            when (types.order) {
                "ol" -> {
                    (activity.mBinding as PushArticleLay3Binding).olButton.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    (activity.mBinding as PushArticleLay3Binding).ulButton.setBackgroundResource(0)
                }
                "ul" -> {
                    (activity.mBinding as PushArticleLay3Binding).ulButton.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    (activity.mBinding as PushArticleLay3Binding).olButton.setBackgroundResource(0)
                }
                else -> {
                    (activity.mBinding as PushArticleLay3Binding).ulButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).olButton.setBackgroundResource(0)
                }
            }
            // A known value highlights exactly one alignment button and clears the other three.
            // For example, "right" highlights alignRightButton only, and an unrecognised value
            // clears all four.
            when (types.textAlign) {
                "center" -> {
                    (activity.mBinding as PushArticleLay3Binding).alignCenterButton.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    (activity.mBinding as PushArticleLay3Binding).alignLeftButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignRightButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignJustifyButton.setBackgroundResource(0)
                }
                "right" -> {
                    (activity.mBinding as PushArticleLay3Binding).alignRightButton.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    (activity.mBinding as PushArticleLay3Binding).alignLeftButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignCenterButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignJustifyButton.setBackgroundResource(0)
                }
                "justify" -> {
                    (activity.mBinding as PushArticleLay3Binding).alignJustifyButton.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    (activity.mBinding as PushArticleLay3Binding).alignLeftButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignCenterButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignRightButton.setBackgroundResource(0)
                }
                "left" -> {
                    (activity.mBinding as PushArticleLay3Binding).alignLeftButton.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    (activity.mBinding as PushArticleLay3Binding).alignCenterButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignRightButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignJustifyButton.setBackgroundResource(0)
                }
                else -> {
                    (activity.mBinding as PushArticleLay3Binding).alignRightButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignLeftButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignCenterButton.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).alignJustifyButton.setBackgroundResource(0)
                }
            }
            // Only "h3" and "h4" have buttons, so any other value clears both.
            when (types.p) {
                "h4" -> {
                    (activity.mBinding as PushArticleLay3Binding).h4Button.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    (activity.mBinding as PushArticleLay3Binding).h3Button.setBackgroundResource(0)
                }
                "h3" -> {
                    (activity.mBinding as PushArticleLay3Binding).h3Button.setBackgroundResource(R.drawable.dp6_cf4f4f4)
                    (activity.mBinding as PushArticleLay3Binding).h4Button.setBackgroundResource(0)
                }
                else -> {
                    (activity.mBinding as PushArticleLay3Binding).h3Button.setBackgroundResource(0)
                    (activity.mBinding as PushArticleLay3Binding).h4Button.setBackgroundResource(0)
                }
            }



        }

        // 链接修改：先收起软键盘，再启动修改任务
        private fun runLinkModify(activity: PushArticleAty1, mLinkBean: LinkBean) {
            // The keyboard is hidden first, and only if isKeyBordShow says it is open. Each call
            // then starts a fresh ModifyLinkTask for the given link.
            if (activity.isKeyBordShow) {
                KeyboardUtil.hideSoftInput(activity)
            }
            ModifyLinkTask(activity, mLinkBean).start()
        }

        // 获取富文本内容后提交
        private fun submitRichTextContent(activity: PushArticleAty1, mRichTextBean: String) {
            // The text is stored on the activity, and submitContent receives that stored field, so
            // later readers of contentResultStr see the same value.
            activity.contentResultStr = mRichTextBean
            // A null status skips submitContent, although contentResultStr is still updated. The
            // values read here are the ones the exit actions set: status 0 and isAutoSave true or
            // false.
            activity.mViewModel.status.value?.toInt()?.let {
                activity.submitContent(
                    it, activity.isAutoSave,
                    activity.contentResultStr
                )
            }
        }

        // 从上传列表中移除指定文件
        private fun removeUploadedEntry(activity: PushArticleAty1, removeId: String) {
            // Iterates over a toList() snapshot so entries can be removed from isUpload during the
            // loop without disturbing the iteration. Every entry with a matching id is removed,
            // and an unknown id leaves the list unchanged.
            for ((index, item) in activity.isUpload.toList().withIndex()) {
                if (item.id == removeId) {
                    activity.isUpload.remove(item)
                }
            }
        }

        // 启动后台文件上传任务
        private fun startFileUpload(activity: PushArticleAty1, select: String) {
            // The upload list is logged as JSON, then a SelectedFileTask is started for the
            // selected file. A new task runs for each selection.
            Log.e("11540211", "----${activity.isUpload.toJson()}")
            SelectedFileTask(select, activity).start()
        }
    }

}
