/*
 * Undoes a like on the comment at position: takes one from the item's likeNum string, clears
 * userLike, then redraws only that row.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

internal class CommentUnlikeAction(
    private val activity: ReviewChildDetailsActivity,
    private val position: Int,
    private val adapter: CommentAdapter,
) : () -> Unit {
    override fun invoke() {
        (activity.mCommentAdapter.data[position] as CommentBean).let {
            // For example, "3" becomes "2".
            it.likeNum = (adapter.getItem(position).likeNum.toInt() - 1).toString()
            it.userLike = false
        }
        adapter.notifyItemChanged(position)
    }
}
