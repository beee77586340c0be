/*
 * Forwards reply text typed into the send dialog to the activity's sendHfCommen, aimed at the
 * comment at the position captured here.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

/** Send-reply text sink. */
internal class ReplyTextSendListener(private val activity: AskAllDetailsActivity, private val adapter: AskCommentAdapter, private val position: Int) : SendMsgEditDialog.OnTextSendListener {
    /**
     * The item's id goes in as both the first and fourth argument, along with its user, the
     * position, empty strings and -1.
     */
    override fun onTextSend(msg: String) { activity.sendHfCommen(
        adapter.getItem(position).id, "",
        msg, adapter.getItem(position).id, position, "",adapter.getItem(position).user,-1
    ) }
}
