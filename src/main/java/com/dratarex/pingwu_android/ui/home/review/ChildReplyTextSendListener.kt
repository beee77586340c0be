/*
 * Sends typed text as a reply to the top-level comment at position. That comment's id is both
 * target and parent, the target user id and reply id are empty, and the child position is −1.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ChildReplyTextSendListener(
    private val activity: ReviewChildDetailsActivity,
    private val adapter: CommentAdapter,
    private val position: Int
) : SendMsgEditDialog.OnTextSendListener {
    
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
