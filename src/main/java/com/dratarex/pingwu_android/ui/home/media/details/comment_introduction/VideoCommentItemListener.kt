/*
 * Handles taps, like clicks and long presses on reply rows in a VideoCommentFragment's comment
 * list. Each action is gated on CommonMkv.isLogin(). While the saved status is false, a logged-out
 * user first sees the toTsDialog, whose callbacks store true or false; once it is true, the user
 * is sent to the login screen. Replying reuses the fragment's sendMsgEditDialog and sets its key,
 * hint and send listener for each row. Likes and deletes go through the fragment's view model,
 * with callback objects that patch the list afterwards.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty

class VideoCommentItemListener(
    private val fragment: VideoCommentFragment,
    private val adapter: CommentAdapter
) : CommentAdapter.OnChildItmeAll {
    /**
     * Opens the reply editor for a tapped reply. isFastClick drops rapid repeat taps, and a
     * logged-in user without a bound phone is sent to BindPhoneAty instead.
     */
    override fun ItmeOnChild(mReplyBean: ReplyBean, position: Int, parentPosition: Int) {
        //回复评论
        if (!isFastClick()) {
            //先判断是否登录
            if (CommonMkv.isLogin()) {
                //再判断是否绑定手机号
                if (CommonMkv.isBindPhone) {
                    //如果登录并绑定好手机号
                    //弹出键盘
                    Log.d("position", "position====$position")
                    // The key joins commentId, createTime, the reply id and the current user id
                    // with no separator. A missing user puts the text null at the end.
                    fragment.sendMsgEditDialog.setUserInfo("${mReplyBean.commentId}${mReplyBean.createTime}${mReplyBean.id}${CommonMkv.user?.id}")
                    fragment.sendMsgEditDialog.setHint("回复@" + mReplyBean.user.name)
                    fragment.sendMsgEditDialog.show()
                    // Each tap installs a fresh listener, which ties the send to this reply's
                    // position and parentPosition.
                    fragment.sendMsgEditDialog.setOnTextSendListener(OnChildTextSendListener(fragment, mReplyBean, adapter, parentPosition, position))
                }else{
                    BindPhoneAty.launch(fragment.requireActivity(),"",false)
                }
            } else {
                // Example: a first logged-out tap with status false shows the dialog. If its
                // callback saved true, the next tap launches OneKeyLoginActivity.
                if (!CommonMkv.getStatus()) fragment.requireActivity().toTsDialog({ CommonMkv.saveStatus(true) }, { CommonMkv.saveStatus(false) })
                else {
                    //未登录
                    OneKeyLoginActivity.launch(fragment.requireActivity())
                }
            }
        }
    }

    /**
     * Toggles a like on a reply. The current state is read from itemList[position]. When the reply
     * is already liked, the request sends 1 with a decrement callback; otherwise it sends 0 with
     * an increment callback. Either way the current time in milliseconds goes along as a string.
     */
    override fun ItemChildLikeClik(mReplyBean: ReplyBean, position: Int, itemList: List<ReplyBean>, parentPosition: Int) {
        //回复评论喜欢
        //判断登录
        if (CommonMkv.isLogin()) {
            if (itemList[position].userLike) {
                fragment.mViewModel.replyLik(mReplyBean.id, mReplyBean.groupKey, 1, System.currentTimeMillis().toString(), ItemChildLikeClickDecrement(fragment, parentPosition, position))
            } else {
                fragment.mViewModel.replyLik(mReplyBean.id, mReplyBean.groupKey, 0, System.currentTimeMillis().toString(), ItemChildLikeClickIncrement(fragment, parentPosition, position))
            }
        } else {
            //未登录
            if (!CommonMkv.getStatus()) fragment.requireActivity().toTsDialog({ CommonMkv.saveStatus(true) }, { CommonMkv.saveStatus(false) })
            else OneKeyLoginActivity.launch(fragment.requireActivity())
        }
    }

    /**
     * Shows a bottom sheet of actions for a long-pressed reply. The delete entry is visible only
     * when the stored user's id equals the reply's userId.
     */
    override fun ItemChildLongClick(mReplyBean: ReplyBean, position: Int, itemList: List<ReplyBean>, parentPosition: Int) {
        //回复评论的长按事件
        val user = CommonMkv.user
        val dialog = Dialog(adapter.context, com.dratarex.pingwu_android.R.style.CustomDialog)
        dialog.setContentView(com.dratarex.pingwu_android.R.layout.dialog_reply_custom)
        val window: Window? = dialog.window
        // The sheet spans the full width, takes the height of its content and sits at the bottom
        // of the screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog.show()
        // With no stored user the left side is null, so delete shows only if the reply's userId is
        // also null.
        if (user?.id == itemList[position].userId) {
            dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.delete_reply).visibility = View.VISIBLE
        } else {
            dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.delete_reply).visibility = View.GONE
        }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.cancel_reply)?.setOnClickListener { dismissOnlyBody(dialog, it) }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.report_reply)?.setOnClickListener { replyBody(dialog, fragment, mReplyBean, adapter, parentPosition, position, it) }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.reply_reply)?.setOnClickListener { copyBody(dialog, fragment, mReplyBean, it) }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.delete_reply)?.setOnClickListener { deleteReplyBody(dialog, fragment, mReplyBean, parentPosition, it) }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.copy_reply)?.setOnClickListener { reportBody(dialog, fragment, it) }
    }
    /**
     * The helpers live in the companion and take all their state as arguments. Each one dismisses
     * the sheet first, then checks login again and falls back to OneKeyLoginActivity.
     */
    companion object {
        //回复评论长按事件对话框里面的内容
        //取消
        private fun dismissOnlyBody(dialog: Dialog, v: View) = dialog.dismiss()

        //回复
        private fun replyBody(
            dialog: Dialog,
            fragment: VideoCommentFragment,
            parentBean: ReplyBean,
            adapter: CommentAdapter,
            parentPosition: Int,
            position: Int,
            v: View
        ) {
            dialog.dismiss()
            // Sets up the editor the same way as ItmeOnChild, but skips the phone-binding check
            // and uses a long-click send listener.
            if (CommonMkv.isLogin()) {
                fragment.sendMsgEditDialog.setUserInfo("${parentBean.commentId}${parentBean.createTime}${parentBean.id}${CommonMkv.user?.id}")
                fragment.sendMsgEditDialog.setHint("回复@" + parentBean.user.name)
                fragment.sendMsgEditDialog.show()
                fragment.sendMsgEditDialog.setOnTextSendListener(ItemChildLongClickTextSendListener(fragment, parentBean, adapter,  parentPosition, position))
            } else {
                OneKeyLoginActivity.launch(fragment.requireActivity())
            }
        }

        //复制
        private fun copyBody(dialog: Dialog, fragment: VideoCommentFragment,parentBean: ReplyBean,  v: View) {
            dialog.dismiss()
            if (CommonMkv.isLogin()) {
                // Puts the reply's content on the system clipboard as a plain-text clip and
                // confirms with a short toast.
                val clipboardManager: ClipboardManager =fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("", parentBean.content)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.showShort(fragment.requireActivity(),"复制成功")
            } else {
                OneKeyLoginActivity.launch(fragment.requireActivity())
            }
        }

        //删除
        private fun deleteReplyBody(
            dialog: Dialog,
            fragment: VideoCommentFragment,
            replyBean: ReplyBean,
            position: Int,
            v: View
        ) {
            dialog.dismiss()
            if (CommonMkv.isLogin()) {
                val aty= fragment.requireActivity()
                    // Only an OfficialVideoDetailsActivity host gets the confirmation; other hosts
                    // do nothing. The removal action goes to deleteDateDialog along with the
                    // parent position the caller passed in.
                    if (aty is OfficialVideoDetailsActivity){
                    aty.deleteDateDialog(ItemChildLongClickRemoveReply(fragment, replyBean, aty, position))
                    }
            } else {
                OneKeyLoginActivity.launch(fragment.requireActivity())
            }
        }

        //举报
        private fun reportBody(dialog: Dialog,fragment: VideoCommentFragment, v: View) {
            dialog.dismiss()
            if (CommonMkv.isLogin()) {
                // Opens the report screen, passing only the activity.
                ReportAty.launch(fragment.requireActivity())
            } else {
                OneKeyLoginActivity.launch(fragment.requireActivity())
            }
        }
    }
}
