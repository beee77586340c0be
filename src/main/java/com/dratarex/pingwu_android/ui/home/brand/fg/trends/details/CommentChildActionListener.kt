/*
 * Handles likes, long presses and reply taps on child replies in a TrendsDetailsAty comment list.
 * Apart from cancel, each action checks CommonMkv.isLogin first. When logged out, it opens
 * OneKeyLoginActivity if CommonMkv.status is true, and otherwise shows toTsDialog with a pair of
 * callback objects for that action. Likes go to the activity's view model with a result action
 * that carries fp and the reply position. Replies reuse the activity's shared sendMsgEditDialog,
 * and a long press opens a bottom sheet for reply, copy, delete or report.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

class CommentChildActionListener(
    private val aty: TrendsDetailsAty,
    private val adapter: CommentAdapter
) : CommentAdapter.OnChildItmeAll {

    /**
     * 回复点赞
     */
    override fun ItemChildLikeClik(mReplyBean: ReplyBean, position: Int, itemList: List<ReplyBean>, fp: Int) {

        if (!CommonMkv.isLogin) {
            if (CommonMkv.status) {
                OneKeyLoginActivity.launch(aty)
            }else{
                aty.toTsDialog(SaveStatusTrueLike,SaveStatusFalseLike)
            }
            return
        }
        // The like state comes from itemList at position, not from mReplyBean. A liked reply sends
        // 1 with ReplyUnlikeAction, and an unliked one sends 0 with ReplyLikeAction. Both actions
        // get fp and position, and the timestamp is the current time in milliseconds as a string.
        if (itemList[position].userLike) {
            aty.mViewModel.replyLik(mReplyBean.id,mReplyBean.groupKey,
                1,System.currentTimeMillis().toString(), ReplyUnlikeAction(aty, fp, position))
        }else{
            aty.mViewModel.replyLik(mReplyBean.id,mReplyBean.groupKey,
                0,System.currentTimeMillis().toString(), ReplyLikeAction(aty, fp, position))
        }

    }

    override fun ItemChildLongClick(mReplyBean: ReplyBean, p: Int, itemList: List<ReplyBean>, fp: Int) {
        // If no user is stored, user?.id is null, so the author branch below is taken only when
        // the reply's userId is also null.
        val user = CommonMkv.user

        // The sheet uses the chat_dialogstyle theme and is laid out full width, wrapped height, at
        // the bottom of the window.
        val reportDialog = Dialog(adapter.context, R.style.chat_dialogstyle)
        reportDialog.setContentView(R.layout.dialog_comment_local)
        val window = reportDialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        reportDialog.show()

        // The author sees delete and loses report; anyone else loses delete and keeps report.
        if (user?.id == itemList[p].userId) {
            reportDialog.findViewById<TextView>(R.id.tv_dialog_aauthor_delete).visibility = View.VISIBLE
            reportDialog.findViewById<TextView>(R.id.tv_dialog_pinwu_report).visibility = View.GONE
        } else {
            reportDialog.findViewById<TextView>(R.id.tv_dialog_aauthor_delete).visibility = View.GONE
        }
        //1:取消
        reportDialog.findViewById<TextView>(R.id.tv_dialog_cancel)?.setOnClickListener {
            reportDialog.dismiss()
        }

        //4: 回复
        reportDialog.findViewById<TextView>(R.id.tv_dialog_reply)
            ?.setOnClickListener {
                reportDialog.dismiss()
                // The sheet is dismissed before the login check, so it closes even when the user
                // is sent to log in.
                if (!CommonMkv.isLogin) {
                    if (CommonMkv.status) {
                        OneKeyLoginActivity.launch(aty)
                    }else{
                        aty.toTsDialog(LongClickReplySaveTrue,LongClickReplySaveFalse)
                    }
                    return@setOnClickListener
                }
                // The user info passed to the dialog is combined from the reply's commentId,
                // createTime and id and the current user's id.
                aty.sendMsgEditDialog.setUserInfo(mReplyBean.commentId + mReplyBean.createTime + mReplyBean.id + CommonMkv.user?.id)
                aty.sendMsgEditDialog.setHint("回复@" + mReplyBean.user.name)
                aty.sendMsgEditDialog.show()
                // Unlike ItmeOnChild, this path has no fast-click or phone-binding check; its
                // listener gets fp for the comment and p for the reply, as ItmeOnChild's does.
                aty.sendMsgEditDialog.setOnTextSendListener(
                    ItmeOnChildReply(aty,mReplyBean,adapter,fp,p)
                )
            }
        //3:复制
        reportDialog.findViewById<TextView>(R.id.tv_dialog_copy_content)
            ?.setOnClickListener {
                reportDialog.dismiss()
                // Copying also requires login. A logged-in user gets the reply content on the
                // system clipboard under an empty label, followed by a confirmation toast.
                if (!CommonMkv.isLogin) {
                    if (CommonMkv.status) {
                        OneKeyLoginActivity.launch(aty)
                    }else{
                        aty.toTsDialog(LongClickCopySaveTrue,LongClickCopySaveFalse)
                    }
                    return@setOnClickListener
                }
                (aty.getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("", mReplyBean.content))
                ToastUtil.showShort(aty, "复制成功")
            }
        //5: 删除
        reportDialog.findViewById<TextView>(R.id.tv_dialog_aauthor_delete)
            ?.setOnClickListener {
                reportDialog.dismiss()
                if (!CommonMkv.isLogin) {
                    if (CommonMkv.status) {
                        OneKeyLoginActivity.launch(aty)
                    }else{
                        aty.toTsDialog(LongClickDeleteSaveTrue,LongClickDeleteSaveFalse)
                    }
                    return@setOnClickListener
                }
                // Deletion is not done here: deleteDateDialog receives a RemoveReplyAction holding
                // the reply and fp.
                aty.deleteDateDialog(RemoveReplyAction(aty, mReplyBean, fp))
            }
        //2:举报
        reportDialog.findViewById<TextView>(R.id.tv_dialog_pinwu_report)
            ?.setOnClickListener {
                reportDialog.dismiss()
                if (!CommonMkv.isLogin) {
                    if (CommonMkv.status) {
                        OneKeyLoginActivity.launch(aty)
                    }else{
                        aty.toTsDialog(LongClickReportSaveTrue,LongClickReportSaveFalse)
                    }
                    return@setOnClickListener
                }
                // The report screen is launched with only the activity; no reply data is passed to
                // it.
                ReportAty.launch(aty)
            }
    }

    /**
     * 回复
     */
    override fun ItmeOnChild(mReplyBean: ReplyBean, p: Int, fp: Int) {
        // The fast-click check runs before the login check, so a quick repeat tap is dropped
        // without any login prompt.
        if (isFastClick()) return
        if (!CommonMkv.isLogin) {
            if (CommonMkv.status) {
                OneKeyLoginActivity.launch(aty)
            }else{
                aty.toTsDialog(ItmeOnChildSaveTrue,ItmeOnChildSaveFalse)
            }
            return
        }

        // This path, unlike the long-press reply, also needs a bound phone. Users without one go
        // to BindPhoneAty with an empty string and false, and no dialog opens.
        if (!CommonMkv.isBindPhone) {
            BindPhoneAty.launch(aty, "", false)
            return
        }
        aty.sendMsgEditDialog.setUserInfo(mReplyBean.commentId + mReplyBean.createTime + mReplyBean.id + CommonMkv.user?.id)
        aty.sendMsgEditDialog.setHint("回复@" + mReplyBean.user.name)
        aty.sendMsgEditDialog.show()
        // The shared dialog's listener is replaced on every call, so the most recent target reply
        // decides where the next sent text goes.
        aty.sendMsgEditDialog.setOnTextSendListener(
            ItmeOnChildReply(aty,mReplyBean,adapter,fp,p)
        )
    }
}
