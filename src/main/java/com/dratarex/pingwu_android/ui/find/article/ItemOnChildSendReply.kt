/*
 * When the reply dialog sends text, the message goes to the activity's sendHfCommen.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ItemOnChildSendReply(
    private val activity: ArticleDetailsActivity,
    private val mReplyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val fp: Int,
    private val position: Int
) : SendMsgEditDialog.OnTextSendListener {
    /**
     * The parent comment id is read from the adapter at fp when the text is sent, not at
     * construction, so fp must still be a valid row then.
     */
    override fun onTextSend(msg: String) {
        activity.sendHfCommen(
            mReplyBean.commentId,
            mReplyBean.user.id, msg,
            adapter.getItem(fp).id,
            fp, mReplyBean.id, mReplyBean.user, position)
    }
}
