/*
 * Sends text from the dialog to sendHfCommen as a reply to mReplyBean, using comment row p.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

/**
 * 评论列表 评论的回复
 */
class AskDetailsReplyTextSendListener(
    private val activity: AskDetailsActivity,
    private val mReplyBean: ReplyBean,
    private val adapter: AskCommentAdapter,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener{
    override fun onTextSend(msg: String) {
        // p is used both as the adapter position that supplies the parent comment's id and as the
        // final position argument. The child listener takes these as separate values.
        activity.sendHfCommen(
            mReplyBean.commentId,
            mReplyBean.user.id,
            msg,
            adapter.getItem(p).id,
            p,mReplyBean.id, mReplyBean.user,p
        )

    }
}
