/*
 * Handles taps on child replies in the comment list: liking, a direct tap to reply, and a
 * long-press action sheet with reply, copy, delete, report and cancel. Every action checks login
 * first. A guest gets either the prompt dialog or the one-key login screen, chosen by the stored
 * status flag, and the action stops there. The fragment is the shared state: its view model sends
 * likes, `dates` holds the author and the comment permission, and `sendMsgEditDialog` is reused
 * for every reply, with a new sender object attached each time.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import kotlin.jvm.internal.Ref

/**
 * Holds the fragment and adapter so the callback objects created below can reach the view model,
 * the reply dialog and the list items.
 */
class CommentChildClickListener(val fragment: CommentFragment, val adapter: CommentAdapter) : CommentAdapter.OnChildItmeAll{
    override fun ItemChildLikeClik(
        mReplyBean: ReplyBean,
        position: Int,
        itemList: List<ReplyBean>,
        fp: Int
    ) {
        //点赞
        if (!CommonMkv.isLogin()) {
            // While status is false the prompt dialog shows first; agreeing stores true, declining
            // stores false. Once true, login opens directly.
            if (!CommonMkv.status) {
                // Each action passes its own pair of callback objects to the prompt dialog; both
                // branches return afterwards, so nothing is sent for a guest.
                fragment.requireActivity().toTsDialog(LikeClickTrueSave, LikeClickFalseSave)
            } else OneKeyLoginActivity.launch(fragment.requireActivity())
            return
        }


            // The current state comes from `itemList[position]`, not from `mReplyBean`. An item
            // already liked sends flag 1 with the unlike callback; otherwise it sends flag 0 with
            // the like callback. The current time is sent as a string.
            if (itemList[position].userLike) {
                fragment.mViewModel.replyLik(mReplyBean.id,
                        mReplyBean.groupKey,
                        1,
                        System.currentTimeMillis().toString(),
                        LikeClickUnlikeReply(fragment, fp, position))
            } else {
                fragment.mViewModel.replyLik(mReplyBean.id,
                        mReplyBean.groupKey,
                        0,
                        System.currentTimeMillis().toString(),
                    LikeClickLikeReply(fragment, fp, position))
            }

    }

    override fun ItemChildLongClick(
        mReplyBean: ReplyBean,
        p: Int,
        itemList: List<ReplyBean>,
        fp: Int
    ) {
        val user = CommonMkv.getUser()

        // The sheet is a full-width dialog at the bottom, shown before the buttons are adjusted.
        val dialog = Dialog(adapter.context, R.style.DialogAnimation)
        dialog.setContentView(R.layout.item_comment_introduction)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()

        //显示不同按钮
        if (user?.id == itemList[p].userId || user?.id == fragment.dates?.user?.id) {
            // Delete is shown when the viewer wrote the reply or is the author of
            // `fragment.dates`.
            dialog.findViewById<TextView>(R.id.it_delete).visibility = View.VISIBLE
            // Report is hidden unless the viewer is the author and did not write the reply. For
            // example, an author long-pressing their own reply sees delete but not report. When
            // neither id matches, delete is hidden and report keeps its layout default.
            if (user?.id != fragment.dates?.user?.id || user?.id == itemList[p].userId) {
                dialog.findViewById<TextView>(R.id.it_report).visibility = View.GONE
            }
        } else {
            dialog.findViewById<TextView>(R.id.it_delete).visibility = View.GONE
        }
        //取消
        dialog.findViewById<TextView>(R.id.it_cancel)?.setOnClickListener {
            dialog.dismiss()
        }

        //回复
        dialog.findViewById<TextView>(R.id.it_reply)?.setOnClickListener {

            // The sheet is dismissed before the login check, so it closes even when the action
            // stops.
            dialog.dismiss()

            //判断是否登陆
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.status) {
                    fragment.requireActivity().toTsDialog(LongClickReplyTrueSave, LongClickReplyFalseSave)
                } else OneKeyLoginActivity.launch(fragment.requireActivity())
                return@setOnClickListener
            }
            //如果作者额没开启评论，就不能发
            fragment.dates?.let {
                // A `permitComment` of 1 blocks the reply with a toast; if `dates` is null, the
                // reply goes ahead.
                if (it.permitComment==1) {
                    ToastUtil.showShort(fragment.requireContext(), "作者已开启禁止评论")
                    return@setOnClickListener
                }
            }

            //回复  回复
            fragment.sendMsgEditDialog.setUserInfo(mReplyBean.commentId+mReplyBean.createTime+mReplyBean.id+CommonMkv.getUser()?.id)
            // The key built just above joins the comment id, the create time, the reply id and the
            // viewer's id; the hint names the reply's author.
            fragment.sendMsgEditDialog.setHint("回复@"+mReplyBean.user.name)
            fragment.sendMsgEditDialog.show()
            // The listener is attached after `show()`; the sender gets both the outer and inner
            // positions so the result can be placed in the list.
            fragment.sendMsgEditDialog.setOnTextSendListener(LongClickReplySender(fragment, mReplyBean, adapter, fp, p))
        }

        //复制
        dialog.findViewById<TextView>(R.id.it_copy)?.setOnClickListener {
            dialog.dismiss()
            //判断是否登陆
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.status) {
                    fragment.requireActivity().toTsDialog(LongClickCopyTrueSave, LongClickCopyFalseSave)
                } else OneKeyLoginActivity.launch(fragment.requireActivity())
                return@setOnClickListener
            }
            // Copying also requires login; the reply text goes to the clipboard as plain text with
            // an empty label.
            val cmb = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("", mReplyBean.content))
            ToastUtil.showShort(fragment.requireActivity(), "复制成功")
        }

        //删除
        dialog.findViewById<TextView>(R.id.it_delete)?.setOnClickListener {
            dialog.dismiss()
            //判断是否登陆
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.status) {
                    fragment.requireActivity().toTsDialog(LongClickDeleteTrueSave, LongClickDeleteFalseSave)
                } else OneKeyLoginActivity.launch(fragment.requireActivity())
                return@setOnClickListener
            }

            val context: FragmentActivity?
            val act = fragment.requireActivity()
            context = act
            // Delete only does anything when the host activity is `EvaluationDetailsActivity`; in
            // any other host the tap just closes the sheet. The activity is wrapped in a
            // `Ref.ObjectRef` for the delete action.
            if (context is EvaluationDetailsActivity) {
                context.deleteDateDialog(DeleteReplyAction(fragment, mReplyBean, Ref.ObjectRef<FragmentActivity>().also { it.element = context }, fp))
            }
        }

        //举报
        dialog.findViewById<TextView>(R.id.it_report)?.setOnClickListener {
            dialog.dismiss()
            //判断是否登陆
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.status) {
                    fragment.requireActivity().toTsDialog(LongClickReportTrueSave, LongClickReportFalseSave)
                } else OneKeyLoginActivity.launch(fragment.requireActivity())
                return@setOnClickListener
            }
            // The report screen opens without any id from the reply.
            ReportAty.launch(fragment.requireActivity())
        }
    }

    /**
     * 子回复
     */
    override fun ItmeOnChild(mReplyBean: ReplyBean, p: Int, fp: Int) {
        //点击子控件
        if (!isFastClick()) {
            //子回复父的评论功能
            //判断是否登陆
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.status) {
                    fragment.requireActivity().toTsDialog(OnChildTrueSave, OnChildFalseSave)
                } else OneKeyLoginActivity.launch(fragment.requireActivity())
                return
            }

            // Unlike a reply from the long-press sheet, this path also requires a bound phone and
            // sends the user to bind one.
            if (!CommonMkv.isBindPhone()){
                BindPhoneAty.launch(fragment.requireActivity(),"",false)
                return
            }

            //如果作者额没开启评论，就不能发
            fragment.dates?.let {
                if (it.permitComment==1) {
                    ToastUtil.showShort(fragment.requireContext(), "作者已开启禁止评论")
                    return
                }
            }
            // Logs the inner position at error level.
            Log.e("position", "position====" + p)


            //回复  回复
            fragment.sendMsgEditDialog.setUserInfo(mReplyBean.commentId+mReplyBean.createTime+mReplyBean.id+CommonMkv.getUser()?.id)
            fragment.sendMsgEditDialog.setHint("回复@"+mReplyBean.user.name)
            fragment.sendMsgEditDialog.show()
            // Uses the same key, hint and dialog setup as the long-press reply, but with its own
            // sender type.
            fragment.sendMsgEditDialog.setOnTextSendListener(OnChildReplySender(fragment, mReplyBean, adapter, fp, p))
        }
    }
}
