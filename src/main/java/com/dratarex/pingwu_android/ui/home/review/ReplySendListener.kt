/*
 * Passes the text typed in the send dialog to the activity's sendHfCommen, along with the target
 * reply's comment id, author, and reply id, the id of the comment at fp in the adapter, and both
 * list positions.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplySendListener(
    private val activity: ReviewChildDetailsActivity,
    private val replyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val fp: Int,
    private val position: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        activity.sendHfCommen(
            replyBean.commentId, replyBean.user.id, msg, adapter.getItem(fp).id, fp,
            replyBean.id, replyBean.user, position
        )
    }
}
