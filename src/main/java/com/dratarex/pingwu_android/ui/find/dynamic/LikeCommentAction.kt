/*
 * Marks one comment as liked locally: its like count goes up by one, userLike is set, and only
 * that row is redrawn. For example "4" becomes "5", and a likeNum that is not a number throws
 * NumberFormatException.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

/**
 * 点赞评论
 */
class LikeCommentAction(
    private val activity: DynamicDetailsActivity,
    private val position: Int,
    private val adapter: CommentAdapter
) : () -> Unit {
    override fun invoke() {
        (activity.mCommentAdapter.data[position] as CommentBean).likeNum =
            (adapter.getItem(position).likeNum.toInt() + 1).toString()
        (activity.mCommentAdapter.data[position] as CommentBean).userLike = true
        adapter.notifyItemChanged(position)
    }
}
