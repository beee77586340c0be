/*
 * Undoes a local like on one reply under comment row fp by clearing userLike, then refreshes the
 * comment row and the nested reply item.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

/**
 * 取消点赞回复
 */
class AskDetailsUnlikeReply(
    private val activity: AskDetailsActivity,
    private val fp: Int,
    private val position: Int
) : () -> Unit{
    override fun invoke() {
        // The string count is parsed and lowered by one, so "5" is written back as "4".
        activity.mCommentAdapter.data[fp].reply!![position].likeNum = (activity.mCommentAdapter.data[fp].reply!![position].likeNum.toInt() -1).toString()
        activity.mCommentAdapter.data[fp].reply!![position].userLike = false
        activity.mCommentAdapter.notifyItemChanged(fp)
        activity.mCommentAdapter.setReplyItemChanged(position)
    }
}
