/*
 * Forwards text sent from a SendMsgEditDialog to the activity's sendHfCommen, taking the other
 * arguments from the adapter item at the given position.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

internal class GetAsksDialogSendListener(
    private val activity: AskDetailsActivity,
    private val adapter: AskCommentAdapter,
    private val position: Int,
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // The item's id fills both id slots, both string slots stay empty, and -1 goes last; the
        // item is read at send time, not at construction.
        activity.sendHfCommen(
            adapter.getItem(position).id,
            "",
            msg,
            adapter.getItem(position).id,
            position,
            "",
            adapter.getItem(position).user, -1
        )
    }
}
