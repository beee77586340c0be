/*
 * Forwards text from the send dialog to the activity's sendHfCommen as a reply to an existing
 * reply, passing that reply's comment id, author and id.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

/**
 * 评论列表或者评论的回复
 */
class AskDetailsOnChildTextSendListener(
    private val activity: AskDetailsActivity,
    private val mReplyBean: ReplyBean,
    private val adapter: AskCommentAdapter,
    private val fp: Int,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener{
    override fun onTextSend(msg: String) {
        // adapter.getItem(fp) supplies the parent comment's id, while p is passed through
        // unchanged as the final argument.
        activity.sendHfCommen(mReplyBean.commentId,mReplyBean.user.id,msg, adapter.getItem(fp).id,fp,mReplyBean.id, mReplyBean.user,p)
    }
}
