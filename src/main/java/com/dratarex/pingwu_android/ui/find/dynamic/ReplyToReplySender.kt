/*
 * Receives text sent from a SendMsgEditDialog and forwards it to the activity's sendHfCommen as a
 * reply to an existing reply.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplyToReplySender(
    private val activity: DynamicDetailsActivity,
    private val replyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val fp: Int,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // The parent comment's id comes from the adapter item at fp, while fp and p pass through
        // unchanged.
        activity.sendHfCommen(
            replyBean.commentId,
            replyBean.user.id,
            msg,
            adapter.getItem(fp).id,
            fp,
            replyBean.id,
            replyBean.user,
            p
        )
    }
}
