/*
 * Forwards reply text from the dialog to the activity, passing the tapped comment's id twice, its
 * position, its user, two empty strings and -1.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplySendListener(
    private val activity: ArticleDetailsActivity,
    private val adapter: CommentAdapter,
    private val position: Int
) : SendMsgEditDialog.OnTextSendListener {

    override fun onTextSend(msg: String) {
        this.activity.sendHfCommen(this.adapter.getItem(this.position).id, "", msg, this.adapter.getItem(this.position).id, this.position, "", this.adapter.getItem(this.position).user, -1)
    }
}
