/*
 * Marks one reply as liked in the adapter data, then refreshes the outer comment row and the inner
 * reply row.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

class LikeClickLikeReply(
    private val fragment: CommentFragment,
    private val commentPosition: Int,
    private val replyPosition: Int
) : () -> Unit {
    override fun invoke() {
        // likeNum is a string, so it is parsed, raised by one and written back: "4" becomes "5".
        fragment.mCommentAdapter.data[commentPosition].reply!!.get(replyPosition).likeNum = (fragment.mCommentAdapter.data[commentPosition].reply!![replyPosition].likeNum.toInt() + 1).toString()
        fragment.mCommentAdapter.data[commentPosition].reply!!.get(replyPosition).userLike = true
        fragment.mCommentAdapter.notifyItemChanged(commentPosition)
        fragment.mCommentAdapter.setReplyItemChanged(replyPosition)
    }
}
