/*
 * Undoes a like on the comment at position without reloading. likeNum is parsed, decremented and
 * stored back as text, so "6" becomes "5". userLike is set to false, and only that row is redrawn.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class ReplyUnlikeAction(
    private val activity: AskDetailsActivity,
    private val position: Int,
    private val adapter: AskCommentAdapter,
) : () -> Unit {
    override fun invoke() {
        (activity.mCommentAdapter.data[position] as CommentBean).likeNum =
            (adapter.getItem(position).likeNum.toInt() - 1).toString()
        (activity.mCommentAdapter.data[position] as CommentBean).userLike = false
        adapter.notifyItemChanged(position)
    }
}
