/*
 * Records an unlike locally by subtracting one from the string like count of the reply at position
 * in the comment at fp, for example "3" becomes "2", and by clearing its userLike flag.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.entity.common.CommentBean

class ReplyUnlikeAction(
    private val activity: AskAllDetailsActivity,
    private val fp: Int,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        (activity.mCommentAdapter.data[fp] as CommentBean).reply!![position].likeNum = ((activity.mCommentAdapter.data[fp] as CommentBean).reply!![position].likeNum.toInt() - 1).toString()
        (activity.mCommentAdapter.data[fp] as CommentBean).reply!![position].userLike = false

        // The comment row is refreshed before the inner reply at position is marked as changed.
        activity.mCommentAdapter.notifyItemChanged(fp)
        activity.mCommentAdapter.setReplyItemChanged(position)
    }
}
