/*
 * Listens for text sent from the reply edit dialog and forwards it to the activity's sendHfCommen.
 * With the text it passes the target reply's comment id, author id, reply id and author, and the
 * id of the comment at adapter row fp.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

/**
 * 回复评论
 */
class ItemChildLongClickSendReply(
    private val activity: ArticleDetailsActivity,
    private val mReplyBean: ReplyBean,
    private val adapter: CommentAdapter,
    private val fp: Int,
    private val position: Int
) : SendMsgEditDialog.OnTextSendListener {
    /**
     * fp indexes the adapter's comment list and position the reply within that comment; both are
     * fixed when the listener is built.
     */
    override fun onTextSend(msg: String) {
        activity.sendHfCommen(
            mReplyBean.commentId,
            mReplyBean.user.id, msg,
            adapter.getItem(fp).id, fp, mReplyBean.id,
            mReplyBean.user, position
        )
    }
}
