/*
 * Sends text typed in the dialog as a reply to the top-level comment at position. It uses that
 * comment's id for two arguments, its user, empty strings and -1.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class ReplySendListener(
    private val activity: AskAllDetailsActivity,
    private val adapter: AskCommentAdapter,
    private val position: Int
) :
    SendMsgEditDialog.OnTextSendListener {

    /**
     * The item is fetched when the text is sent, so position must still point at the same comment.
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
