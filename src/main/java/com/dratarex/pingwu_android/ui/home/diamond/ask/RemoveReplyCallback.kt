/*
 * After a reply is deleted, this callback lowers the dialog's reply count, removes the reply from
 * the comment at fp, lowers that comment's stored reply number and refreshes the adapter.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

class RemoveReplyCallback(
    private val activity: AskAllDetailsActivity,
    private val fp: Int,
    private val replyBean: ReplyBean
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if(activity.titleDialog!=null)
        {
            // The count in the title changes only while the dialog exists, for example 5 becomes
            // "4条回复".
            activity.mTotalCounts--
            activity.titleDialog!!.text = activity.mTotalCounts.toString()+"条回复"
        }
        (activity.mCommentAdapter.data[fp] as CommentBean).reply!!.remove(replyBean)
        (activity.mCommentAdapter.data[fp] as CommentBean)?.replyNum =
            (((activity.mCommentAdapter.data[fp] as CommentBean)?.replyNum?.toInt() ?: 0) - 1).toString()
        activity.mCommentAdapter.setReplyChanged()
        activity.mCommentAdapter.notifyDataSetChanged()
    }
}
