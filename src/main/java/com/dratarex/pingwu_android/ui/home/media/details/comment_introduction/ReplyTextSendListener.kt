/*
 * Sends the text typed in the message dialog as a reply to the comment at a fixed adapter
 * position, through the fragment's sendHfCommen.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplyTextSendListener(private val fragment: VideoCommentFragment, private val adapter: CommentAdapter, private val position: Int) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // The same comment id is passed in two of the argument slots.
        fragment.sendHfCommen(adapter.getItem(position).id,
            "",
            msg,
            adapter.getItem(position).id,
            position, "",
            adapter.getItem(position).user,-1)
    }
}
