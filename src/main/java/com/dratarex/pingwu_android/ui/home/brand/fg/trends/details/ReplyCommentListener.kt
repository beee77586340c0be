/*
 * Sends text typed in SendMsgEditDialog to aty.sendHfCommen as a reply to the comment at position,
 * passing that comment's id in two argument slots, its user, the position, and fixed empty strings
 * and -1.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplyCommentListener(
    private val aty: TrendsDetailsAty,
    private val adapter: CommentAdapter,
    private val position: Int,
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        aty.sendHfCommen(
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
