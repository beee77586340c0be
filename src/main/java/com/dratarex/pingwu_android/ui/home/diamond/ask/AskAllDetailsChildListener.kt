/*
 * Handles taps, long presses and like taps on nested replies in the AskAllDetailsActivity comment
 * list, and checks login state held in CommonMkv before each action. A tap opens the activity's
 * shared send-message dialog and attaches a ChildReplySendListener for that reply. A long press
 * builds an action sheet offering cancel, reply, copy, delete or report. A like tap calls
 * AskDetailsViewModel.replyLik and hands it ReplyLikeAction or ReplyUnlikeAction to run on
 * completion. The index fp is never read here and is only passed on to those follow-up objects.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsViewModel
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty

/**
 * Implements the adapter's child-item callbacks, so the adapter calls these methods, and uses the
 * activity for dialogs, navigation and the view model.
 */
class AskAllDetailsChildListener(
    private val activity: AskAllDetailsActivity,
    private val adapter: AskCommentAdapter
) :
    AskCommentAdapter.OnChildItmeAll {

    @SuppressLint("SetTextI18n")
    override fun ItmeOnChild(
        mReplyBean: ReplyBean,
        p: Int, fp: Int
    ) {
        // When isFastClick() returns true the whole tap is ignored.
        if (!isFastClick()) {
            // A logged-out user never reaches the reply dialog: with CommonMkv.status false,
            // toTsDialog is shown and its two callbacks store true or false; otherwise one-key
            // login opens.
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.status) {
                    activity.toTsDialog({ CommonMkv.saveStatus(true) },
                        { CommonMkv.saveStatus(false) }
                    )
                } else {
                    OneKeyLoginActivity.launch(activity)
                }
                return
            }
            // A logged-in user with no bound phone is sent to BindPhoneAty with an empty string
            // and false, and the dialog stays closed.
            if (!CommonMkv.isBindPhone) {
                BindPhoneAty.launch(activity, "", false)
                return
            }

            val sendMsgDialog = activity.sendMsgEditDialog
            // The key joins commentId, createTime, the reply id and the current user id, so it
            // differs per reply and per user.
            sendMsgDialog.setUserInfo(mReplyBean.commentId + mReplyBean.createTime + mReplyBean.id + CommonMkv.user?.id)
            AppHelpers.setDialogHint("回复@", mReplyBean.user.name, activity.sendMsgEditDialog)
            activity.sendMsgEditDialog.show()

            // The dialog is shared by every row, so each tap replaces the send listener. The last
            // row tapped decides which reply receives the text.
            activity.sendMsgEditDialog.setOnTextSendListener(
                ChildReplySendListener(
                    activity,
                    mReplyBean,
                    adapter,
                    fp,
                    p
                )
            )
        }
    }

    @SuppressLint("ClipboardManager", "SetTextI18n")
    override fun ItemChildLongClick(
        mReplyBean: ReplyBean,
        p: Int,
        itemList: MutableList<ReplyBean>,
        fp: Int
    ) {

        // The user is read once, when the long press happens.
        val user = CommonMkv.user

        val mDialog = Dialog(adapter.context, R.style.dialog)
        mDialog.setContentView(R.layout.other_like_dialog_child)
        val window = mDialog.window
        window?.setLayout(-1, -2)
        window?.setGravity(80)
        mDialog.show()
        // Ownership is checked against itemList[p].userId, not mReplyBean. If the ids match,
        // delete is shown and report is hidden; otherwise delete is hidden and report stays. If
        // user is null the ids match only when userId is also null.
        if (user?.id == itemList[p].userId) {
            mDialog.findViewById<TextView>(R.id.tv_child_delete_other_like_dialog).visibility =
                View.VISIBLE
            mDialog.findViewById<TextView>(R.id.tv_child_jump_other_like_dialog).visibility =
                View.GONE
        } else {
            mDialog.findViewById<TextView>(R.id.tv_child_delete_other_like_dialog).visibility =
                View.GONE
        }
        mDialog.findViewById<TextView>(R.id.tv_child_cancel_dialog_like)?.setOnClickListener {
            mDialog.dismiss()
        }

        //回复
        mDialog.findViewById<TextView>(R.id.tv_child_reply_other_like_dialog)
            ?.setOnClickListener {
                // Each sheet action dismisses first and then checks login. Unlike a tap, a
                // logged-out user goes straight to one-key login with no status dialog.
                mDialog.dismiss()
                if (!CommonMkv.isLogin()) {
                    OneKeyLoginActivity.launch(activity)
                    return@setOnClickListener

                }
                val sendMsgDialog = activity.sendMsgEditDialog
                // This uses the same key as the tap path, but the hint is set directly and the
                // listener is ReplyHfSendListener, which is built without fp.
                sendMsgDialog.setUserInfo(mReplyBean.commentId + mReplyBean.createTime + mReplyBean.id + CommonMkv.user?.id)
                activity.sendMsgEditDialog.setHint("回复@" + mReplyBean.user.name)
                activity.sendMsgEditDialog.show()
                activity.sendMsgEditDialog.setOnTextSendListener(
                    ReplyHfSendListener(
                        activity,
                        mReplyBean,
                        adapter,
                        p
                    )
                )

            }

        //复制
        mDialog.findViewById<TextView>(R.id.tv_child_copy_other_like_dialog)?.setOnClickListener {
            mDialog.dismiss()
            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.launch(activity)
                return@setOnClickListener
            }
            //获取剪贴板管理器：
            val cm: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("", mReplyBean.content)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtil.showShort(activity, "复制成功")
        }

        //删除
        mDialog.findViewById<TextView>(R.id.tv_child_delete_other_like_dialog)
            ?.setOnClickListener {
                mDialog.dismiss()
                if (!CommonMkv.isLogin()) {
                    OneKeyLoginActivity.launch(activity)
                    return@setOnClickListener
                }
                // The confirmation dialog receives RemoveReplyAction, built with fp rather than p.
                activity.deleteDateDialog(RemoveReplyAction(activity, mReplyBean, fp)
                )
            }


        //举报
        mDialog.findViewById<TextView>(R.id.tv_child_jump_other_like_dialog)?.setOnClickListener {
            mDialog.dismiss()
            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.launch(activity)
                return@setOnClickListener
            }
            // The report screen is opened without any reply data.
            ReportAty.launch(activity)
        }


    }

    override fun ItemChildLikeClik(
        mReplyBean: ReplyBean,
        position: Int,
        itemList: MutableList<ReplyBean>,
        fp: Int
    ) {

        // The like state comes from itemList[position].userLike, while the id and groupKey come
        // from mReplyBean. Example: userLike true sends flag 1 and ReplyUnlikeAction.
        if (CommonMkv.isLogin()) {
            // userLike true sends flag 1 (unlike), false sends 0 (like);
            // the current time in milliseconds goes as text.
            if (itemList[position].userLike) ((activity.mViewModel) as AskDetailsViewModel).replyLik(
                mReplyBean.id,
                mReplyBean.groupKey, 1, System.currentTimeMillis().toString(),
                ReplyUnlikeAction(activity, fp, position)
            )
            else ((activity.mViewModel) as AskDetailsViewModel).replyLik(
                mReplyBean.id,
                mReplyBean.groupKey, 0, System.currentTimeMillis().toString(),
                ReplyLikeAction(activity, fp, position)
            )
        } else {
            // Logged out, this follows the same status-dialog-or-login choice as the tap path.
            if (!CommonMkv.status) {
                activity.toTsDialog({ CommonMkv.saveStatus(true) },
                    { CommonMkv.saveStatus(false) }
                )
            } else {
                OneKeyLoginActivity.launch(activity)
            }
        }
    }


}
