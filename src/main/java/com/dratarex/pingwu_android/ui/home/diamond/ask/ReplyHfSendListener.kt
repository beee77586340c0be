package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class ReplyHfSendListener(
    private val activity: AskAllDetailsActivity,
    private val replyBean: ReplyBean,
    private val adapter: AskCommentAdapter,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener {
    /**
     * p is passed twice, as the outer comment position and as the last argument, unlike
     * ChildReplySendListener.
     */
    override fun onTextSend(msg: String) {
        activity.sendHfCommen(
            replyBean.commentId,
            replyBean.user.id, msg,
            adapter.getItem(p).id,p,replyBean.id,replyBean.user,p
        )
    }
}
