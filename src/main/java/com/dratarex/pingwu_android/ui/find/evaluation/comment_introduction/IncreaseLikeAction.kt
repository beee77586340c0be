/*
 * Records a like on the comment at a fixed position: its string like count is parsed, raised by
 * one ("4" becomes "5"), the like flag is set, and only that row is redrawn.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

internal class IncreaseLikeAction(
    private val fragment: CommentFragment,
    private val position: Int,
    private val adapter: CommentAdapter,
) : () -> Unit {
    override fun invoke() {
        (fragment.mCommentAdapter.data[position] as CommentBean).likeNum =
            (adapter.getItem(position).likeNum.toInt() + 1).toString()
        (fragment.mCommentAdapter.data[position] as CommentBean).userLike = true
        adapter.notifyItemChanged(position)
    }
}
