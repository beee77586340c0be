/*
 * Forwards text typed in the reply dialog to the activity's sendHfCommen, along with the
 * replied-to comment and user.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplySendListener(
    private val activity: DynamicDetailsActivity,
    private val replyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val fp: Int,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // The id of the adapter item at fp is looked up at send time; fp and p are passed through
        // unchanged.
        activity.sendHfCommen(
            replyBean.commentId, replyBean.user.id, msg, adapter.getItem(fp).id, fp,
            replyBean.id, replyBean.user, p
        )
    }
}
