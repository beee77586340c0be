/*
 * Updates the activity's comment total and the comment at adapter position fp after a reply is
 * deleted; the removal result argument is ignored.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

internal class ReplyRemovedCallback(
    private val activity: DynamicDetailsActivity,
    private val fp: Int,
    private val replyBean: ReplyBean
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Counts are stored as strings, and null counts as "0", so "5" becomes "4".
        activity.dates?.let { it.commentNum = ((it.commentNum ?: "0").toInt() - 1).toString() }
        activity.mBinding.setFindListBean(activity.dates)
        // A count of "0" shows the plain label instead of a number.
        activity.mBinding.tvComment.text = activity.dates?.commentNum.let { if (it == "0") "评论" else activity.dates?.commentNum }
        // The item at fp must be a CommentBean; the reply is removed by equality and its replyNum
        // decremented.
        activity.mCommentAdapter.let { adapter ->
            (adapter.data[fp] as CommentBean).reply.remove(replyBean)
            (adapter.data[fp] as CommentBean).replyNum = ((adapter.data[fp] as CommentBean).replyNum ?: "0").toInt().minus(1).toString()
            adapter.setReplyChanged()
            adapter.notifyDataSetChanged()
        }
    }
}
