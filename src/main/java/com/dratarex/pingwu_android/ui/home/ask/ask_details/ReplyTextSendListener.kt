/*
 * Send listener for replies to a top-level comment. The typed msg goes to activity.sendHfCommen
 * with the item's id in both id slots, empty strings for the other text arguments, the item's
 * author and -1.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class ReplyTextSendListener(
    private val activity: AskDetailsActivity,
    private val adapter: AskCommentAdapter,
    private val position: Int,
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
