/*
 * Applies a finished reply deletion to local state. It lowers the article's comment count and
 * updates the label, removes the reply from its parent comment at row fp, lowers that comment's
 * reply count, then redraws the list.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

/**
 * 删除评论成功。
 */
class ItemChildLongClickRemoveCallback(
    private val activity: ArticleDetailsActivity,
    private val fp: Int,
    private val mReplyBean: ReplyBean
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null commentNum counts as 0, so it becomes "-1"; if dates is null the assignment is
        // skipped.
        activity.dates?.commentNum =
            (activity.dates?.commentNum?.toInt() ?: 0).minus(1).toString()
        activity.mBinding.setBean(activity.dates)
        // When the count reaches zero, for example "1" minus one, the label reads 评论 instead of a
        // number.
        activity.mBinding.tvPl.text =
            if (activity.dates?.commentNum == "0") "评论" else activity.dates?.commentNum
        (activity.mCommentAdapter.data[fp] as CommentBean)
            .reply!!.remove(mReplyBean)
        (activity.mCommentAdapter.data[fp] as CommentBean)
            .replyNum = ((activity.mCommentAdapter.data[fp] as CommentBean).replyNum?.toInt() ?: 0)
            .minus(1).toString()
        activity.mCommentAdapter.setReplyChanged()
        // The result p1 is not read; after setReplyChanged every row is redrawn.
        activity.mCommentAdapter.notifyDataSetChanged()
    }
}
