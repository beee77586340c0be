/*
 * Records a successful like on the comment at position without reloading. likeNum is parsed,
 * incremented and stored back as text, so "5" becomes "6". userLike is set to true, and only that
 * row is redrawn.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class ReplyLikeAction(
    private val activity: AskDetailsActivity,
    private val position: Int,
    private val adapter: AskCommentAdapter,
) : () -> Unit {
    override fun invoke() {
        (activity.mCommentAdapter.data[position] as CommentBean).likeNum =
            (adapter.getItem(position).likeNum.toInt() + 1).toString()
        (activity.mCommentAdapter.data[position] as CommentBean).userLike = true
        adapter.notifyItemChanged(position)
    }
}
