/*
 * Send-dialog listener that posts a reply to a reply. It forwards the typed text and the target
 * reply's comment id, user and ids to the activity's sendHfCommen.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplySender(
    private val aty: TrendsDetailsAty,
    private val replyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // Here p is the adapter index used to look up the comment id and is also passed in both
        // position slots.
        aty.sendHfCommen(
            replyBean.commentId,
            replyBean.user.id,
            msg,
            adapter.getItem(p).id,
            p,
            replyBean.id,
            replyBean.user,
            p
        )
    }
}
