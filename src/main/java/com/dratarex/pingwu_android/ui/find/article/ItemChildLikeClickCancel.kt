/*
 * Lowers the like count of one reply under the comment at adapter row fp and clears its userLike
 * flag, then refreshes that row and hands the reply index to the adapter.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.common.CommentBean

/**
 * 取消点赞
 */
class ItemChildLikeClickCancel(
    private val activity: ArticleDetailsActivity,
    private val fp: Int,
    private val position: Int
) : () -> Unit {
    /**
     * likeNum is kept as a numeric string, so "5" becomes "4"; reply must be non-null and position
     * within it.
     */
    override fun invoke() {
        (activity.mCommentAdapter.data[fp] as CommentBean).reply!!.get(position).likeNum =
            (activity.mCommentAdapter.data[fp] as CommentBean).reply!!.get(position).likeNum.toInt().minus(1).toString()
        (activity.mCommentAdapter.data[fp] as CommentBean).reply!!.get(position).userLike = false
        // The whole comment row is notified first, then setReplyItemChanged receives the reply
        // index inside that row.
        activity.mCommentAdapter.notifyItemChanged(fp)
        activity.mCommentAdapter.setReplyItemChanged(position)
    }
}
