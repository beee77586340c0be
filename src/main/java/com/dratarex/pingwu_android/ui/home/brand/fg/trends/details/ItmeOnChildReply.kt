/*
 * Listens for text sent from the message dialog and forwards it to the activity's sendHfCommen.
 * The comment id it sends comes from the adapter item at fp.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

/**
 * Like ReplySender, but fp finds the parent comment and p is passed separately.
 */
class ItmeOnChildReply(
    private val aty: TrendsDetailsAty,
    private val replyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val fp: Int,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // Arguments are positional, so fp and p must not be swapped. fp picks the adapter item
        // whose id is sent, and p goes in the last slot.
        aty.sendHfCommen(
            replyBean.commentId,
            replyBean.user.id,
            msg,
            adapter.getItem(fp).id,
            fp,
            replyBean.id,
            replyBean.user,
            p
        )
    }

}
