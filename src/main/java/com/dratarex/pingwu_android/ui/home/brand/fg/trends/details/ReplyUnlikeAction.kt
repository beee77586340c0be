/*
 * Undoes a like on reply position of comment fp: it parses the string likeNum, subtracts one, sets
 * userLike false, then refreshes the comment row and reply.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

class ReplyUnlikeAction(
    private val aty: TrendsDetailsAty,
    private val fp: Int,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        aty.mCommentAdapter.data[fp].reply!![position].likeNum =
            (aty.mCommentAdapter.data[fp].reply!![position].likeNum.toInt() - 1).toString()
        aty.mCommentAdapter.data[fp].reply!![position].userLike = false
        aty.mCommentAdapter.notifyItemChanged(fp)
        aty.mCommentAdapter.setReplyItemChanged(position)
    }
}
