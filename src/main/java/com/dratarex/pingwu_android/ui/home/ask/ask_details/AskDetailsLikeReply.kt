/*
 * Records a like on one reply under comment row fp in local data, then refreshes both the comment
 * row and the nested reply item.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

/**
 * 点赞回复
 */
class AskDetailsLikeReply(
    private val activity: AskDetailsActivity,
    private val fp: Int,
    private val position: Int
) : () -> Unit{
    override fun invoke() {
        // likeNum is held as a string, so "4" is parsed, incremented and written back as "5".
        activity.mCommentAdapter.data[fp].reply!![position].likeNum = (activity.mCommentAdapter.data[fp].reply!![position].likeNum.toInt() + 1).toString()
        activity.mCommentAdapter.data[fp].reply!![position].userLike = true
        activity.mCommentAdapter.notifyItemChanged(fp)
        activity.mCommentAdapter.setReplyItemChanged(position)
    }
}
