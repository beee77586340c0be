/*
 * Handles the actions on nested replies under each comment in the ask details list: liking a
 * reply, opening a long-press action sheet, and tapping to reply. Every entry point checks
 * CommonMkv.isLogin() first. For logged-out users, most paths use CommonMkv.status to choose
 * between launching OneKeyLoginActivity and showing activity.toTsDialog. Report and delete skip
 * that check and always launch OneKeyLoginActivity. The companion functions back the buttons of
 * the long-press bottom sheet, and each one dismisses the sheet before it does anything else.
 * Replies are typed into the activity's shared sendMsgEditDialog. Its send listener is attached
 * after show().
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.helpers.AppHelpers
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import com.dratarex.pingwu_android.ui.adapter.ReplyDialogClickListener
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty

/**
 * Keeps the activity, which is used for navigation and for the view model, and the adapter, whose
 * context builds the long-press sheet and which is passed to the reply send listeners.
 */
class AskDetailsChildListener(
    private val activity: AskDetailsActivity,
    private val adapter: AskCommentAdapter,
) : AskCommentAdapter.OnChildItmeAll {

    companion object {
        /**
         * Copies the reply text to the system clipboard as plain text and shows a success toast. A
         * logged-out user is routed to login instead, and nothing is copied.
         */
        fun copyReplyContent(
            dialog: Dialog,
            activity: AskDetailsActivity,
            bean: ReplyBean,
            it: View,
        ) {
            dialog.dismiss()

            if (!CommonMkv.isLogin()) {
                // CommonMkv.status picks the logged-out route: true goes straight to one-key
                // login, and false shows toTsDialog with the two save-status callbacks.
                if (CommonMkv.status) {
                    OneKeyLoginActivity.launch(activity)
                } else {
                    activity.toTsDialog(AskDetailsSaveStatusTrue(), AskDetailsSaveStatusFalse())
                }
            } else {
                val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val content = bean.content
                cmb.setPrimaryClip(ClipData.newPlainText("", content))
                ToastUtil.showShort(
                    activity,
                    "复制成功"
                )
            }
        }

        /**
         * Points the shared input dialog at this reply. The hint names the reply's author, and a
         * send listener that carries the bean, the adapter and the child position p is attached.
         */
        fun replyToReply(
            dialog: Dialog,
            activity: AskDetailsActivity,
            bean: ReplyBean,
            adapter: AskCommentAdapter,
            p: Int,
            it: View,
        ) {
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                if (CommonMkv.status) {
                    OneKeyLoginActivity.launch(activity)
                } else {
                    activity.toTsDialog(AskDetailsSaveStatusTrue(), AskDetailsSaveStatusFalse())
                }
            } else {
                val dialogtxt = activity.sendMsgEditDialog
                // The dialog's user info is the concatenation of commentId, createTime, the reply
                // id and the current user's id, so it differs for each reply and each user.
                dialogtxt.setUserInfo(bean.commentId + bean.createTime + bean.id + CommonMkv.user?.id)
                dialogtxt.setHint("回复@${bean.user.name}")
                dialogtxt.show()
                dialogtxt.setOnTextSendListener(AskDetailsReplyTextSendListener(activity, bean, adapter, p))
            }
        }

        /**
         * Opens ReportAty without passing any reply data.
         */
        fun reportReply(
            dialog: Dialog,
            activity: AskDetailsActivity,
            it: View,
        ) {
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.launch(activity)
            } else {
                ReportAty.launch(activity)
            }

        }

        /**
         * For a logged-in user, deleteDateDialog is shown, and AskDetailsRemoveReplyAction is
         * given to it as its action together with the bean and the position.
         */
        fun deleteReply(
            dialog: Dialog,
            activity: AskDetailsActivity,
            bean: ReplyBean,
            position: Int,
            it: View,
        ) {
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.launch(activity)
            } else {
                activity.deleteDateDialog(
                    AskDetailsRemoveReplyAction(activity, bean, position)
                )

            }
        }

        fun dismissDialog(
            dialog: Dialog,
            it: View,
        ) {
            dialog.dismiss()
        }
    }

    /**
     * The current like state of itemList[position] picks the request. A liked reply sends type 1
     * with AskDetailsUnlikeReply. An unliked reply sends type 0 with AskDetailsLikeReply. For
     * example, if itemList[2].userLike is true, replyLik gets 1 and
     * AskDetailsUnlikeReply(activity, fp, 2). The flag comes from itemList, but the id and
     * groupKey come from mReplyBean, so both must describe the same reply.
     */
    override fun ItemChildLikeClik(
        mReplyBean: ReplyBean,
        position: Int,
        itemList: MutableList<ReplyBean>,
        fp: Int,
    ) {
        if (!CommonMkv.isLogin()) {
            if (CommonMkv.status) {
                OneKeyLoginActivity.launch(activity)
            } else {
                activity.toTsDialog(AskDetailsSaveStatusTrue(), AskDetailsSaveStatusFalse())
            }
        } else {
            if (itemList[position].userLike) {
                (activity.mViewModel as AskDetailsViewModel)
                    .replyLik(
                        mReplyBean.id,
                        mReplyBean.groupKey,
                        1,
                        System.currentTimeMillis().toString(),
                        AskDetailsUnlikeReply(activity, fp, position)
                    )
            } else {
                (activity.mViewModel as AskDetailsViewModel)
                    .replyLik(
                        mReplyBean.id,
                        mReplyBean.groupKey,
                        0,
                        System.currentTimeMillis().toString(),
                        AskDetailsLikeReply(activity, fp, position)
                    )
            }
        }
    }

    /**
     * Builds the bottom sheet from my_bottom_dialog_child at full width and wrapped height, pinned
     * to the bottom of the screen, and shows it before wiring the buttons. Copy, reply, report and
     * cancel use the companion functions. Delete goes through ReplyDialogClickListener with fp and
     * the constant 4.
     */
    override fun ItemChildLongClick(
        mReplyBean: ReplyBean,
        p: Int,
        itemList: MutableList<ReplyBean>,
        fp: Int,
    ) {
        val user = CommonMkv.user
        val dialog = Dialog(adapter.context, R.style.BottomDialog)
        dialog.setContentView(R.layout.my_bottom_dialog_child)
        val window: Window? = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        window?.setGravity(Gravity.BOTTOM)
        dialog.show()
        // The owner of the reply sees delete and never report. Everyone else has delete hidden,
        // while report keeps the visibility set in the layout. A null current user never matches a
        // non-null userId.
        if (user?.id == itemList[p].userId) {
            dialog.findViewById<TextView>(R.id.btn_delete).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.btn_report).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.btn_delete).visibility = View.GONE
        }
        //取消
        dialog.findViewById<TextView>(R.id.btn_cancel)
            ?.setOnClickListener { dismissDialog(dialog, it) }
        dialog.findViewById<TextView>(R.id.btn_copy_content)?.setOnClickListener {
            copyReplyContent(dialog, activity, mReplyBean, it)
        }
        dialog.findViewById<TextView>(R.id.btn_reply_reply)?.setOnClickListener {
            replyToReply(dialog, activity, mReplyBean, adapter, p, it)
        }
        //删除
        dialog.findViewById<TextView>(R.id.btn_delete)?.setOnClickListener(
            ReplyDialogClickListener(
                dialog,
                activity,
                mReplyBean,
                fp,
                4
            )
        )
        //举报
        dialog.findViewById<TextView>(R.id.btn_report)?.setOnClickListener {
            reportReply(dialog, activity, it)
        }
    }


    /**
     * A tap on a child reply opens the reply input. When isFastClick() returns true, the whole tap
     * is ignored.
     */
    override fun ItmeOnChild(
        mReplyBean: ReplyBean,
        p: Int,
        fp: Int,
    ) {
        if (!isFastClick()) {

            if (!CommonMkv.isLogin()) {
                if (CommonMkv.status) {
                    OneKeyLoginActivity.launch(activity)
                } else {
                    activity.toTsDialog(AskDetailsSaveStatusTrue(), AskDetailsSaveStatusFalse())
                }
            } else {
                // This tap path requires a bound phone and sends the user to BindPhoneAty first if
                // there is none. The long-press reply path has no such check.
                if (!CommonMkv.isBindPhone) {
                    BindPhoneAty.launch(
                        activity,
                        "", false
                    )
                } else {
                    val dialog = activity.sendMsgEditDialog
                    // The key is built the same way as in replyToReply. Unlike that path, both the
                    // parent position fp and the child position p reach
                    // AskDetailsOnChildTextSendListener.
                    dialog.setUserInfo(mReplyBean.commentId + mReplyBean.createTime + mReplyBean.id + CommonMkv.user?.id)
                    AppHelpers.setDialogHint(
                        "回复@",
                        mReplyBean.user.name, dialog
                    )
                    dialog.show()
                    dialog.setOnTextSendListener(
                        AskDetailsOnChildTextSendListener(activity, mReplyBean, adapter, fp, p)
                    )
                }
            }
        }

    }
}
