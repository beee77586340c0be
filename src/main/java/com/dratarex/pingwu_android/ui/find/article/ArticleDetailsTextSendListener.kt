/*
 * Sends text from the shared edit dialog as a reply to the adapter item at position. The item is
 * looked up again when the text is sent, and its id is passed as both the tag and the fourth
 * argument.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ArticleDetailsTextSendListener(
    private val activity: ArticleDetailsActivity, private val adapter: CommentAdapter,
    private val position: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        val tag = adapter.getItem(position).id
        activity.sendHfCommen(
            tag, "", msg,
            adapter.getItem(position).id, position, "", adapter.getItem(position).user, -1
        )
    }
}
