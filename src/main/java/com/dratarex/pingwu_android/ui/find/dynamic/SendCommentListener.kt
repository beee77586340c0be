/*
 * Takes the text entered in the send dialog and passes it to sendHfCommen as a reply to the
 * comment at position. It hands over that comment's id twice, its user, the position, two empty
 * strings and -1.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

/**
 * 发送评论
 */
class SendCommentListener(
    private val activity: DynamicDetailsActivity,
    private val adapter: CommentAdapter,
    private val position: Int
) : SendMsgEditDialog.OnTextSendListener {
    /**
     * The comment is looked up when the text is sent, not when the listener was built, so a
     * shifted list would target another comment.
     */
    override fun onTextSend(msg: String) {
        activity.sendHfCommen(
            adapter.getItem(position).id,
            "",
            msg,
            adapter.getItem(position).id,
            position,
            "",
            adapter.getItem(position).user,
            -1
        )
    }
}
