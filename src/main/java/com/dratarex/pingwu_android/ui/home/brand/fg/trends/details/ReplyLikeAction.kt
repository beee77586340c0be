/*
 * Records a like on reply position of comment fp: it parses the string likeNum, adds one, stores
 * it back, sets userLike, then refreshes the comment row and that reply.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

class ReplyLikeAction(
    private val aty: TrendsDetailsAty,
    private val fp: Int,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        aty.mCommentAdapter.data[fp].reply!![position].likeNum =
            (aty.mCommentAdapter.data[fp].reply!![position].likeNum.toInt() + 1).toString()
        aty.mCommentAdapter.data[fp].reply!![position].userLike = true
        aty.mCommentAdapter.notifyItemChanged(fp)
        aty.mCommentAdapter.setReplyItemChanged(position)
    }
}
