/*
 * Sends text from a send dialog as a reply to an existing reply, passing the activity the reply's
 * comment id, the target user and both positions.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class ChildReplySendListener(
    private val activity: AskAllDetailsActivity,
    private val replyBean: ReplyBean,
    private val adapter: AskCommentAdapter,
    private val fp: Int,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // fp selects the adapter item whose id is sent and is also passed as a position; p is
        // passed unchanged as the last argument.
        activity.sendHfCommen(
            replyBean.commentId,
            replyBean.user.id, msg,
            adapter.getItem(fp).id,fp,replyBean.id,replyBean.user,p
        )
    }
}
