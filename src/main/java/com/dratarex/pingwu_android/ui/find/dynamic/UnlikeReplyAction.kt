/*
 * Reverses LikeReplyAction for one reply: clears userLike, lowers the count by one and refreshes
 * the item and reply.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

class UnlikeReplyAction(
    private val activity: DynamicDetailsActivity,
    private val fp: Int,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The count is parsed from its string, so "5" becomes "4"; a non-numeric value throws
        // NumberFormatException.
        activity.mCommentAdapter.data[fp].reply!![position].likeNum =
            (activity.mCommentAdapter.data[fp].reply!![position].likeNum.toInt() - 1).toString()
        activity.mCommentAdapter.data[fp].reply!![position].userLike = false
        activity.mCommentAdapter.notifyItemChanged(fp)
        activity.mCommentAdapter.setReplyItemChanged(position)
    }
}
