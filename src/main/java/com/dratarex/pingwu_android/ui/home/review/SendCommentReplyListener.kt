/*
 * Sends the dialog's text through activity.sendHfCommen for the comment at position, passing that
 * item's id in two slots, its user, the position, two empty strings and -1.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class SendCommentReplyListener(
    private val activity: ReviewChildDetailsActivity,
    private val adapter: CommentAdapter,
    private val position: Int,
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        activity.sendHfCommen(adapter.getItem(position).id, "", msg, adapter.getItem(position).id, position, "", adapter.getItem(position).user, -1)
    }
}
