/*
 * Passes text sent from a SendMsgEditDialog to fragment.sendHfCommen, with the reply's comment id,
 * author and id, the parent comment's id and both positions.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class OnChildTextSendListener(
    private val fragment: VideoCommentFragment,
    private val replyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val groupPosition: Int,
    private val childPosition: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // The parent id is read from the adapter at send time, so groupPosition must still be in
        // range then.
        fragment.sendHfCommen(
            replyBean.commentId,
            replyBean.user.id,
            msg,
            adapter.getItem(groupPosition).id,
            groupPosition,
            replyBean.id,
            replyBean.user,
            childPosition
        )
    }
}
