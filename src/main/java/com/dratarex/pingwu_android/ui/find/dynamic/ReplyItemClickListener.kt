/*
 * Handles taps, long presses and like taps on replies in the dynamic details comment list. Each
 * entry point first checks login, and so does each option in the bottom dialog that a long press
 * opens. A signed-out user sees a prompt dialog or the one-key login screen, depending on the
 * stored status flag. Signed-in actions go through the activity: its view model for likes, its
 * shared sendMsgEditDialog for replies, and a confirmation dialog for deletion. The reply bean and
 * the fp and p/position indices are passed on to the sender and callback objects, which act on the
 * result.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.helpers.AppHelpers
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty

/**
 * Input: CommentAdapter.OnChildItmeAll interface callbacks for comment/reply items.
 *        - ItmeOnChild(mReplyBean, p, fp): reply to this reply
 *        - ItemChildLongClick(mReplyBean, p, itemList, fp): copy/report/delete/reply-to-reply
 *        - ItemChildLikeClik(mReplyBean, position, itemList, fp): like/unlike
 * Output: Comment item interaction (options dialog, reply to this comment, like).
 * Pos: DynamicDetails - comment item press/options.
 */
class ReplyItemClickListener(private val activity: DynamicDetailsActivity, private val adapter: CommentAdapter) : CommentAdapter.OnChildItmeAll{
    /**
     * Sends a like or unlike request for the reply. The reply's id and groupKey come from
     * mReplyBean, but the current like state is read from itemList at position, so both must refer
     * to the same reply.
     */
    override fun ItemChildLikeClik(mReplyBean: ReplyBean, position: Int, itemList: List<ReplyBean>, fp: Int) {
        // Login gate used throughout this class: when signed out, a false status shows a prompt
        // dialog built from two message constants, and a true status opens one-key login; both
        // paths return without acting.
        if (!CommonMkv.isLogin()){
            if (!CommonMkv.getStatus()) {
                activity.toTsDialog(LikeTs1, LikeTs2)
                return
            }else{
                OneKeyLoginActivity.launch(activity)
            }
            return
        }

        // userLike true sends flag 1 with ReplyLikeSuccess, and false sends flag 0 with
        // ReplyUnlikeSuccess. The current time in milliseconds is passed as a string, and the
        // callback gets fp and position to update the list.
        if (itemList[position].userLike){
            activity.mViewModel.replyLik(mReplyBean.id,mReplyBean.groupKey,1,System.currentTimeMillis().toString(),
                ReplyLikeSuccess(activity,fp,position)) }else {
            activity.mViewModel.replyLik(mReplyBean.id,mReplyBean.groupKey,0,System.currentTimeMillis().toString(),
                ReplyUnlikeSuccess(activity, fp, position)
            )
        }


    }

    /**
     * Opens a full-width dialog pinned to the bottom with copy, reply, delete, report and cancel
     * options, and shows it before the options are adjusted. The dialog is built on the adapter's
     * context, while the actions run against the activity.
     */
    override fun ItemChildLongClick(mReplyBean: ReplyBean, p: Int, itemList: List<ReplyBean>, fp: Int) {
        val user = CommonMkv.getUser()
        val dialog = Dialog(adapter.context, R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_copy_layout)
        val window = dialog.window
        window?.setLayout(-1, -2)
        window?.setGravity(Gravity.BOTTOM)
        dialog.show()

        // Delete is offered to the reply's author and the dynamic's author;
        // report only to the dynamic's author on someone else's reply.
        if (user?.id == itemList[p].userId || user?.id == activity.dates?.user?.id) {
            dialog.findViewById<TextView>(R.id.tv_dialog_copy_delete).visibility = View.VISIBLE
            // Example: the dynamic's author long-pressing their own reply sees delete and no
            // report. The same author long-pressing another user's reply sees both. A reply author
            // who does not own the dynamic sees delete only.
            if (user?.id != activity.dates?.user?.id || user?.id == itemList[p].userId) {
                dialog.findViewById<TextView>(R.id.tv_dialog_copy_report)
                    .visibility = View.GONE
            }
        } else {
            dialog.findViewById<TextView>(R.id.tv_dialog_copy_delete).visibility = View.GONE
        }
        dialog.findViewById<TextView>(R.id.tv_dialog_copy_cancel)
            ?.setOnClickListener { dismissDialog(dialog, it) }
        dialog.findViewById<TextView>(R.id.tv_dialog_copy_copy)
            ?.setOnClickListener { replyToReply(dialog, activity, mReplyBean, adapter, fp, p, it) }
        dialog.findViewById<TextView>(R.id.tv_dialog_copy_reply)
            ?.setOnClickListener { copyReply(dialog, activity, mReplyBean, it) }
        dialog.findViewById<TextView>(R.id.tv_dialog_copy_delete)
            ?.setOnClickListener { deleteReply(dialog, activity, mReplyBean, fp, it) }
        dialog.findViewById<TextView>(R.id.tv_dialog_copy_report)
            ?.setOnClickListener { reportReply(dialog, activity, it) }
    }

    /**
     * Starts a reply to the tapped reply through the activity's shared edit dialog. Before that,
     * it requires a pause between taps, a signed-in user and a bound phone.
     */
    override fun ItmeOnChild(mReplyBean: ReplyBean, p: Int, fp: Int) {

        if (isFastClick()) {
            return
        }

        if (!CommonMkv.isLogin()){
            if (!CommonMkv.getStatus()) {
                activity.toTsDialog(OnChildTs1, OnChildTs2)
                return
            }else{
                OneKeyLoginActivity.launch( activity)
            }
            return
        }
        // A signed-in user without a bound phone is sent to the bind-phone screen, and no reply
        // dialog opens.
        if(!CommonMkv.isBindPhone()){
            BindPhoneAty.launch(activity, "", false)
            return
        }

        // Keys the edit dialog to this reply and the current user by joining commentId,
        // createTime, the reply id and the user id.
        activity.sendMsgEditDialog.setUserInfo(
            mReplyBean.commentId + mReplyBean.createTime + mReplyBean.id + CommonMkv.getUser()?.id)
        AppHelpers.setDialogHint(
            "回复@",
            mReplyBean.user.name,
            activity.sendMsgEditDialog
        )
        activity.sendMsgEditDialog.show()
        // The send listener is replaced on every call, so the text is sent by whichever reply
        // opened the dialog last.
        activity.sendMsgEditDialog.setOnTextSendListener(
            ChildReplySender(activity,mReplyBean, adapter,fp,p))
    }

    /**
     * Handlers for the long-press dialog options. Each one dismisses the dialog before the login
     * gate, so the dialog closes even when the action is refused.
     */
    companion object{
        private fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
        private fun copyReply(
            dialog: Dialog,
            activity: DynamicDetailsActivity,
            bean: ReplyBean,
            view: View
        ) {
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.getStatus()) {
                    activity.toTsDialog(CopyTs1, CopyTs2)
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                }
                return
            }

            val c = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the reply content as plain text with an empty clip label, then shows a short
            // toast.
            c.setPrimaryClip(ClipData.newPlainText("", bean.content))
            ToastUtil.showShort(activity, "复制成功")
        }
        private fun deleteReply(
            dialog: Dialog,
            activity: DynamicDetailsActivity,
            bean: ReplyBean,
            fp: Int,
            view: View) {
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.getStatus()) {
                    activity.toTsDialog(DeleteTs1, DeleteTs2)
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                }
                return
            }

            // Deletion goes through a confirmation dialog; RemoveReplyAction carries the bean and
            // fp to perform the removal.
            activity.deleteDateDialog(RemoveReplyAction(activity, bean, fp))
        }
        private fun replyToReply(
            dialog: Dialog,
            activity: DynamicDetailsActivity,
            bean: ReplyBean,
            adapter: CommentAdapter,
            fp: Int,
            position: Int,
            view: View
        ) {
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.getStatus()) {
                    activity.toTsDialog(ReplyTs1, ReplyTs2)
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                }
                return
            }

            activity.sendMsgEditDialog.setUserInfo(
                bean.commentId + bean.createTime + bean.id + CommonMkv.getUser()?.id)
            // Sets the hint directly, unlike the tap path, which goes through
            // AppHelpers.setDialogHint.
            activity.sendMsgEditDialog.setHint("回复@" + bean.user.name)
            activity.sendMsgEditDialog.show()
            activity.sendMsgEditDialog.setOnTextSendListener(
                ReplyEditSender(activity, bean, adapter, fp, position))
        }
        private fun reportReply(
            dialog: Dialog,
            activity: DynamicDetailsActivity,
            view: View
        ) {
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.getStatus()) {
                    activity.toTsDialog(ReportTs1, ReportTs2)
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                }
                return
            }

            // The report screen is launched with only the activity; no reply data is passed to it.
            ReportAty.launch(activity)
        }
    }
}
