/*
 * Handles like clicks, taps and long presses on child replies in ReviewChildDetailsActivity's
 * comment list, and sends the work to the activity's view model and shared message dialog. Each
 * action checks login first. When logged out, CommonMkv.status chooses between the toTsDialog
 * prompt and one-key login. A long press opens a bottom sheet whose buttons call companion
 * helpers. Throughout, fp indexes the top-level adapter item, and position indexes the reply
 * inside itemList.
 */
package com.dratarex.pingwu_android.ui.home.review

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty

/**
 * Implements CommentAdapter's child-reply callbacks for one activity. The adapter supplies the
 * sheet's context and is used to look up top-level comments by fp.
 */
class ChildItemClickHandler(
    private val activity: ReviewChildDetailsActivity,
    private val adapter: CommentAdapter
) : CommentAdapter.OnChildItmeAll {

    /**
     * The current like state is read from itemList[position].userLike. The id and groupKey that
     * are sent come from mReplyBean, along with the current time in milliseconds as a string.
     */
    override fun ItemChildLikeClik(mReplyBean: ReplyBean, position: Int, itemList: List<ReplyBean>, fp: Int) {
        if (!CommonMkv.isLogin()) {
            // When logged out, the toTsDialog prompt receives two like-specific actions.
            if (!CommonMkv.status) {
                activity.toTsDialog(LikeSaveTrueAction, LikeSaveFalseAction)
            } else {
                OneKeyLoginActivity.Companion.launch(activity)
            }
        } else {
            // A liked reply sends flag 1 with UnlikeReplyAction; any other reply sends flag 0 with
            // LikeReplyAction. Both actions receive the activity, fp and position.
            if (itemList[position].userLike) {
                activity.mViewModel.replyLik(
                    mReplyBean.id, mReplyBean.groupKey, 1,
                    System.currentTimeMillis().toString(),
                    UnlikeReplyAction(activity, fp, position)
                )
            } else {
                activity.mViewModel.replyLik(
                    mReplyBean.id, mReplyBean.groupKey, 0,
                    System.currentTimeMillis().toString(),
                    LikeReplyAction(activity, fp, position)
                )
            }
        }
    }

    /**
     * Whether the delete and shield buttons show depends on comparing the viewer's id with the
     * reply's userId and with the review owner's id (activity.dates.user.id).
     */
    override fun ItemChildLongClick(mReplyBean: ReplyBean, position: Int, itemList: List<ReplyBean>, fp: Int) {
        val user = CommonMkv.user

        val dialog = Dialog(adapter.context, com.dratarex.pingwu_android.R.style.MyDialogStyleBottom)
        dialog.setContentView(com.dratarex.pingwu_android.R.layout.popupwindow_reply_content)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置
        dialog.show()
        // Delete is offered to the reply's author and to the review's owner
        if (user?.id == itemList[position].userId || user?.id == activity.dates?.user?.id) {
            dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.tv_delete).visibility = View.VISIBLE
            // Shield stays visible only when the viewer owns the review and did not write the
            // reply. The review owner looking at someone else's reply sees delete and shield; the
            // reply's author sees delete only. In the else branch below, shield keeps its layout
            // default.
            if (user?.id != activity.dates?.user?.id || user?.id == itemList[position].userId) {
                dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.tv_shield).visibility = View.GONE
            }
        } else {
            dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.tv_delete).visibility = View.GONE
        }

        // Each button hands the sheet to a companion helper, which dismisses it before doing
        // anything else.
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.tv_dismiss)?.setOnClickListener {
            dismissClick(dialog, it)
        }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.tv_reply)?.setOnClickListener {
            replyClick(dialog, activity, mReplyBean, adapter, fp, position, it)
        }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.tv_copy)
            ?.setOnClickListener { copyClick(dialog, activity, mReplyBean, it) }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.tv_delete)
            ?.setOnClickListener { deleteClick(dialog, activity, mReplyBean, fp, it) }
        dialog.findViewById<TextView>(com.dratarex.pingwu_android.R.id.tv_shield)?.setOnClickListener {
            reportClick(dialog, activity, it)
        }
    }

    /**
     * Debounced by isFastClick. This path needs login and then a bound phone before the shared
     * message dialog opens, addressed to this reply's author.
     */
    override fun ItmeOnChild(mReplyBean: ReplyBean, position: Int, fp: Int) {
        if (isFastClick()) return

        if (!CommonMkv.isLogin()) {
            if (!CommonMkv.status) {
                activity.toTsDialog(
                    ChildSaveTrueAction,
                    ChildSaveFalseAction
                )
            } else {
                OneKeyLoginActivity.Companion.launch(activity)
            }
        } else {
            if (!CommonMkv.isBindPhone) {
                BindPhoneAty.Companion.launch(activity, "", false)
            } else {
                Log.e("0000", "----" + mReplyBean.toJson())
                Log.e("position", "position====$position")
                // Passes the plain concatenation of commentId, createTime, reply id and the
                // current user's id.
                activity.sendMsgEditDialog.setUserInfo(
                    mReplyBean.commentId + mReplyBean.createTime + mReplyBean.id + CommonMkv.user?.id
                )

                activity.sendMsgEditDialog.setHint("回复@${mReplyBean.user.name}")

                activity.sendMsgEditDialog.show()
                // A fresh listener is built on every tap and captures this reply. It sends the
                // parent comment's id, taken from adapter.getItem(fp), plus the reply's author and
                // id as targets.
                activity.sendMsgEditDialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener {
                    override fun onTextSend(msg: String) {
                        activity.sendHfCommen(
                            mReplyBean.commentId,
                            mReplyBean.user.id,
                            msg,
                            adapter.getItem(fp).id,
                            fp,
                            mReplyBean.id,
                            mReplyBean.user,
                            position
                        )
                    }
                })
            }
        }
    }

    /**
     * These helpers get the dialog and activity as parameters. Each one dismisses the sheet first,
     * and all except dismissClick send logged-out users to one-key login and return.
     */
    companion object {
        private fun deleteClick(
            dialog: Dialog,
            activity: ReviewChildDetailsActivity,
            bean: ReplyBean,
            fp: Int,
            it: View
        ) {
            dialog.dismiss()

            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.Companion.launch(activity)
                return
            }

            // RemoveReplyAction is handed to deleteDateDialog, not run directly.
            activity.deleteDateDialog(RemoveReplyAction(activity, bean, fp))
        }

        /**
         * Does the same dialog setup as ItmeOnChild but checks only login, with no fast-click or
         * phone-binding check. Sending goes through ReplySendListener.
         */
        private fun replyClick(
            dialog: Dialog,
            activity: ReviewChildDetailsActivity,
            bean: ReplyBean,
            adapter: CommentAdapter,
            fp: Int,
            position: Int,
            it: View
        ) {
            dialog.dismiss()

            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.Companion.launch(activity)
                return
            }

            activity.sendMsgEditDialog.setUserInfo(
                bean.commentId + bean.createTime + bean.id + CommonMkv.user?.id
            )

            activity.sendMsgEditDialog.setHint("回复@${bean.user.name}")

            activity.sendMsgEditDialog.show()
            activity.sendMsgEditDialog.setOnTextSendListener(
                ReplySendListener(activity, bean, adapter, fp, position)
            )
        }

        private fun reportClick(
            dialog: Dialog,
            activity: ReviewChildDetailsActivity,
            it: View
        ) {
            dialog.dismiss()

            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.Companion.launch(activity)
                return
            }
            activity.let { ReportAty.Companion.launch(it) }
        }

        private fun copyClick(dialog: Dialog, activity: ReviewChildDetailsActivity, bean: ReplyBean, it: View) {
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.Companion.launch(activity)
                return
            }
            val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the reply's content as plain text with an empty clip label.
            cmb.setPrimaryClip(ClipData.newPlainText("", bean.content))
            ToastUtil.showShort(activity, "复制成功")
        }

        private fun dismissClick(dialog: Dialog, it: View) {
            dialog.dismiss()
        }
    }
}
