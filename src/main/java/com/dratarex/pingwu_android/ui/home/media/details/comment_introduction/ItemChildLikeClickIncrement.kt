/*
 * Records a like on one reply, found by parent and reply positions: raises its count, sets its
 * liked flag, then refreshes the parent row and that reply.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

internal class ItemChildLikeClickIncrement(
    private val fragment: VideoCommentFragment,
    private val groupPosition: Int,
    private val childPosition: Int
) : () -> Unit{
        override fun invoke() {
        // likeNum is a numeric string that is parsed and written back, so "5" becomes "6".
        fragment.mCommentAdapter.data[groupPosition].reply!![childPosition].likeNum =
            (fragment.mCommentAdapter.data[groupPosition].reply!![childPosition].likeNum.toInt() + 1).toString()
        fragment.mCommentAdapter.data[groupPosition].reply!![childPosition].userLike = true
        fragment.mCommentAdapter.notifyItemChanged(groupPosition)
        fragment.mCommentAdapter.setReplyItemChanged(childPosition)

    }
}
