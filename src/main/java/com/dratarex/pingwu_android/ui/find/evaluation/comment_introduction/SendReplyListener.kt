/*
 * Forwards text sent from SendMsgEditDialog to the fragment as a reply to the comment at a fixed
 * position.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class SendReplyListener(
    private val fragment: CommentFragment,
    private val adapter: CommentAdapter,
    private val position: Int,
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // That comment's id fills both id arguments, alongside its user.
        fragment.sendHfCommen(
            adapter.getItem(position).id, "", msg,
            adapter.getItem(position).id, position, "",
            adapter.getItem(position).user, -1
        )
    }
}
