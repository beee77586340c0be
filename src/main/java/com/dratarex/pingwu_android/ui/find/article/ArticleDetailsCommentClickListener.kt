/*
 * Handles taps on replies in an article's comment list: replying, liking, and a long-press bottom
 * sheet offering reply, copy, delete and report. Every action except closing the sheet first
 * passes the same login gate built on CommonMkv. When logged out with status false, it shows
 * toTsDialog with a confirm/cancel pair that saves status true or false. When logged out with
 * status true, it opens OneKeyLoginActivity. Replies reuse the activity's shared
 * sendMsgEditDialog, setting a key, a hint and a send listener for the chosen reply, while likes
 * go through ArticleDetailsViewModel.replyLik. The long-press handlers live in the companion, take
 * the activity and dialog as arguments, and dismiss the dialog before anything else.
 */
package com.dratarex.pingwu_android.ui.find.article

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty

/**
 * Holds the hosting activity, which supplies the edit dialog, the view model and the article data
 * (dates), and the adapter, whose context builds the long-press dialog.
 */
class ArticleDetailsCommentClickListener(
    private val activity: ArticleDetailsActivity,
    private val adapter: CommentAdapter
) : CommentAdapter.OnChildItmeAll {

    /**
     * Reply tap on a child item. After the login gate, a logged-in user without a bound phone is
     * sent to BindPhoneAty, and a permitComment of 1 on the article shows a toast and stops.
     * Otherwise the shared edit dialog is shown, addressed to the reply's user, with an
     * ItemOnChildSendReply carrying fp and position as its send listener.
     */
    override fun ItmeOnChild(mReplyBean: ReplyBean, position: Int, fp: Int) {
        // A tap that isFastClick flags is ignored entirely, with no prompt or navigation.
        if (!isFastClick()) {
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    activity.toTsDialog(
                        ChildTsConfirm,
                        ChildTsCancel
                    )
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                    return
                }
            } else if (!CommonMkv.isBindPhone) {
                BindPhoneAty.launch(activity, "", false)
                return
            }
            activity.dates?.permitComment?.apply {
                // The return inside apply exits ItmeOnChild, so the edit dialog is not opened when
                // the author has disabled comments; a null dates or permitComment skips this
                // check.
                if (this == 1) ToastUtil.showShort(activity, "作者已开启禁止评论").apply { return }
            }
            Log.d("position", "position====" + position)
            // The key combines the reply's commentId, createTime and id with the current user's
            // id, in that order.
            activity.sendMsgEditDialog.setUserInfo(
                (mReplyBean.commentId
                        + mReplyBean.createTime
                        + mReplyBean.id
                        + CommonMkv.user?.id)
            )

            // The hint is the reply author's name after the "回复@" prefix.
            activity.sendMsgEditDialog.setHint("回复@" + mReplyBean.user.name)

            activity.sendMsgEditDialog.show()
            activity.sendMsgEditDialog.setOnTextSendListener(
                ItemOnChildSendReply(
                    activity,
                    mReplyBean,
                    adapter,
                    fp,
                    position,
                )
            )
        }

    }

    /**
     * Confirm action for the prompt from ItmeOnChild. Saving true makes CommonMkv.status true, so
     * the next tap while logged out opens OneKeyLoginActivity instead of the prompt.
     */
    object ChildTsConfirm : () -> Unit {
        override fun invoke() {
            CommonMkv.saveStatus(true)
        }
    }

    /**
     * Cancel action for the same prompt; saving false means the next logged-out tap shows the
     * prompt again.
     */
    object ChildTsCancel : () -> Unit {
        override fun invoke() {
            CommonMkv.saveStatus(false)
        }
    }

    /**
     * Prompt pair for the like action; it behaves exactly like ChildTsConfirm and ChildTsCancel.
     */
    object LikeTsConfirm : () -> Unit {
        override fun invoke() {
            CommonMkv.saveStatus(true)
        }
    }

    object LikeTsCancel : () -> Unit {
        override fun invoke() {
            CommonMkv.saveStatus(false)
        }
    }

    /**
     * Like toggle on a reply. Unlike ItmeOnChild, it has no fast-click guard and no bound-phone or
     * permitComment check, only the login gate.
     */
    override fun ItemChildLikeClik(
        mReplyBean: ReplyBean,
        position: Int,
        itemList: List<ReplyBean>,
        fp: Int,
    ) {
        if (!CommonMkv.isLogin) {
            if (!CommonMkv.status) {
                activity.toTsDialog(LikeTsConfirm, LikeTsCancel)
                return
            } else {
                OneKeyLoginActivity.launch(activity)
                return
            }
        }

        // The like state is read from itemList at position, not from mReplyBean. The two must
        // refer to the same row. userLike true sends 1 with ItemChildLikeClickCancel, otherwise 0 with
        // ItemChildLikeClickLike. The current time in milliseconds goes as a string.
        if (itemList.get(position).userLike) {
            (activity.mViewModel as ArticleDetailsViewModel).replyLik(
                mReplyBean.id,
                mReplyBean.groupKey,
                1,
                System.currentTimeMillis().toString(),
                ItemChildLikeClickCancel(
                    activity,
                    fp,
                    position
                )
            )
        } else {
            (activity.mViewModel as ArticleDetailsViewModel).replyLik(
                mReplyBean.id,
                mReplyBean.groupKey,
                0,
                System.currentTimeMillis().toString(),
                ItemChildLikeClickLike(
                    activity,
                    fp,
                    position
                ))
        }
    }

    /**
     * ReportTsConfirm and ReportTsCancel are used by reportCommentClick, and DeleteTsConfirm and
     * DeleteTsCancel by deleteCommentClick, both in the companion.
     */
    object ReportTsConfirm : () -> Unit {
        override fun invoke() {
            CommonMkv.saveStatus(true)
        }
    }

    object ReportTsCancel : () -> Unit {
        override fun invoke() {
            CommonMkv.saveStatus(false)
        }
    }

    object DeleteTsConfirm : () -> Unit {
        override fun invoke() {
            CommonMkv.saveStatus(true)
        }
    }

    object DeleteTsCancel : () -> Unit {
        override fun invoke() {
            CommonMkv.saveStatus(false)
        }
    }

    /**
     * Builds a full-width dialog from dialog_delrelog anchored to the bottom, shows it, then
     * decides whether delete and report are visible. It compares the current user id with the
     * reply's userId, read from itemList at position, and with the article author's id. With no
     * logged-in user, userInfo?.id is null and can match only a null id.
     */
    override fun ItemChildLongClick(
        mReplyBean: ReplyBean,
        position: Int,
        itemList: List<ReplyBean>,
        fp: Int,
    ) {
        val userInfo = CommonMkv.user
        val dialog = Dialog(adapter.context, R.style.DialogTheme).apply {
            setContentView(R.layout.dialog_delrelog)
            window?.apply {
                // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
                setLayout(-1, -2)
                setGravity(Gravity.BOTTOM)
            }
            show()
            // Delete is offered to the reply's author and the article's author;
            // report only to the article's author on other users' replies.
            if (userInfo?.id == itemList.get(position).userId || userInfo?.id == activity.dates?.user?.id) {
                findViewById<TextView>(R.id.btn_dialogdelrelog_del).apply {
                    visibility = View.VISIBLE
                }
                if (userInfo?.id == activity.dates?.user?.id && userInfo?.id != itemList.get(position).userId) {
                    findViewById<TextView>(R.id.btn_dialog_cancel_report).apply {
                        visibility = View.VISIBLE
                    }
                } else {
                    findViewById<TextView>(R.id.btn_dialog_cancel_report).apply {
                        visibility = View.GONE
                    }
                }
            } else {
                findViewById<TextView>(R.id.btn_dialogdelrelog_del).apply {
                    visibility = View.GONE
                }
            }

        }
        // The buttons are wired after the visibility is set; findViewById?. skips any button the
        // layout lacks. Each handler receives the dialog so that it can dismiss it first.
        dialog.findViewById<TextView>(R.id.btn_dialog_cancel)?.setOnClickListener {
            dismissDialogClick(dialog, it)
        }
        dialog.findViewById<TextView>(R.id.btn_dialog_cancel_reply)?.setOnClickListener {
            replyCommentClick(dialog, activity, mReplyBean, adapter, fp, position, it)
        }
        dialog.findViewById<TextView>(R.id.btn_dialogdelrelog_copy)?.setOnClickListener {
            copyCommentClick(dialog, activity, mReplyBean, it)
        }
        dialog.findViewById<TextView>(R.id.btn_dialogdelrelog_del)?.setOnClickListener {
            deleteCommentClick(
                dialog,
                activity,
                mReplyBean, fp, it
            )
        }
        dialog.findViewById<TextView>(R.id.btn_dialog_cancel_report)?.setOnClickListener {
            reportCommentClick(dialog, activity, it)
        }
    }


    companion object {
        /**
         * Reply from the long-press sheet. Unlike ItmeOnChild, it has no fast-click guard or
         * bound-phone check, and its send listener is ReplyTextSendListener.
         */
        private fun replyCommentClick(
            dialog: Dialog, activity: ArticleDetailsActivity, mReplyBean: ReplyBean,
            adapter: CommentAdapter, fp: Int, position: Int,
            it: View,
        ) {
            // The sheet is dismissed before the gate, so it closes even when a login prompt or
            // screen follows.
            dialog.dismiss()
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    activity.toTsDialog(
                        ReplyTsConfirm,
                        ReplyTsCancel
                    )
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                    return
                }
            } else {
                activity.dates?.permitComment?.apply {
                    // As in ItmeOnChild, the return inside apply exits replyCommentClick after the
                    // toast.
                    if (this == 1) ToastUtil.showShort(activity, "作者已开启禁止评论").apply { return }
                }
            }
            activity.sendMsgEditDialog.setUserInfo(
                (mReplyBean!!.commentId
                        + mReplyBean.createTime
                        + mReplyBean.id
                        + CommonMkv.user?.id)
            )
            activity.sendMsgEditDialog.setHint("回复@" + mReplyBean.user.name)
            activity.sendMsgEditDialog.show()
            activity.sendMsgEditDialog.setOnTextSendListener(
                ReplyTextSendListener(
                    activity,
                    mReplyBean,
                    adapter,
                    fp, position
                )
            )
        }

        /**
         * Prompt actions for replyCommentClick; these live in the companion, while the other
         * prompt pairs are nested in the outer class.
         */
        object ReplyTsConfirm : () -> Unit {
            override fun invoke() {
                CommonMkv.saveStatus(true)
            }
        }

        object ReplyTsCancel : () -> Unit {
            override fun invoke() {
                CommonMkv.saveStatus(false)
            }
        }

        private fun dismissDialogClick(dialog: Dialog, it: View) {
            dialog.dismiss()
        }

        /**
         * Only the login gate guards the report screen; ReportAty.launch receives no data about
         * the reply.
         */
        private fun reportCommentClick(dialog: Dialog, activity: ArticleDetailsActivity, it: View) {
            dialog.dismiss()
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    activity.toTsDialog(
                        ReportTsConfirm,
                        ReportTsCancel
                    )
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                    return
                }
            }
            ReportAty.launch(activity)
        }

        /**
         * After the gate, copies the reply's content as plain text to the system clipboard and
         * shows a success toast.
         */
        private fun copyCommentClick(dialog: Dialog, activity: ArticleDetailsActivity, mReplyBean: ReplyBean, it: View) {
            dialog.dismiss()
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    activity.toTsDialog(
                        CopyTsConfirm,
                        CopyTsCancel
                    )
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                    return
                }
            }
            val clipboardManager = activity.getSystemService (Context.CLIPBOARD_SERVICE) as
                    ClipboardManager
            val clipData = ClipData.newPlainText("", mReplyBean.content)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.showShort(activity, "复制成功")
        }

        object CopyTsConfirm : () -> Unit {
            override fun invoke() {
                CommonMkv.saveStatus(true)
            }
        }

        object CopyTsCancel : () -> Unit {
            override fun invoke() {
                CommonMkv.saveStatus(false)
            }
        }

        @JvmStatic
        fun deleteCommentClick(dialog: Dialog, activity: ArticleDetailsActivity, mReplyBean: ReplyBean, fp: Int, it: View) {
            dialog.dismiss()
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    activity.toTsDialog(
                        DeleteTsConfirm,
                        DeleteTsCancel
                    )
                    return
                } else {
                    OneKeyLoginActivity.launch(activity)
                    return
                }
            }

            activity.deleteDateDialog(
                ItemChildLongClickRemove(
                    activity,
                    mReplyBean, fp
                )
            )


        }

        /**
         * Send listener for replies started from the long-press sheet. onTextSend passes the
         * reply's id as both the first and fourth arguments, along with the position, the reply's
         * user and -1, to sendHfCommen, with empty strings as the second and sixth arguments.
         */
        class ReplyTextSendListener(
            private val activity: ArticleDetailsActivity,
            private val mReplyBean: ReplyBean,
            private val adapter: CommentAdapter,
            private val fp: Int,
            private val position: Int
        ) : SendMsgEditDialog.OnTextSendListener {
            override fun onTextSend(msg: String) {
                activity.sendHfCommen(
                    mReplyBean.id,
                    "",
                    msg,
                    mReplyBean.id,
                    position,
                    "",
                    mReplyBean.user,
                    -1
                )
            }
        }

    }


}
