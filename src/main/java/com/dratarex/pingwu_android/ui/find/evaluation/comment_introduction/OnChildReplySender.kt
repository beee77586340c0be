/*
 * Takes the text sent from a SendMsgEditDialog and forwards it to fragment.sendHfCommen as an
 * answer to one reply, adding the reply's comment id, author id and user, the reply id, both
 * positions and the id of the adapter item at commentPosition.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class OnChildReplySender(
    private val fragment: CommentFragment,
    private val replyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val commentPosition: Int,
    private val replyPosition: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        fragment.sendHfCommen(
            replyBean.commentId, replyBean.user.id, msg,
            adapter.getItem(commentPosition).id, commentPosition, replyBean.id, replyBean.user, replyPosition
        )
    }
}
