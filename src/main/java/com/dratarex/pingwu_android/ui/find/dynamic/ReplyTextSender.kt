/*
 * When the user sends text from the edit dialog, passes it to the activity's sendHfCommen call for
 * the adapter item at position. That call gets the item's id twice, its user, the position, empty
 * strings and -1.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplyTextSender(private val activity: DynamicDetailsActivity,
                      private val adapter: CommentAdapter, private val position: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        activity.sendHfCommen(
            adapter.getItem(
                position
            ).id, "", msg,
            adapter.getItem(position).id, position, "", adapter.getItem(
                position
            ).user, -1
        )
    }
}
