/*
 * Marks one reply of a comment as not liked in local data by lowering its like count by one and
 * clearing its liked flag, then refreshes the comment row and the nested reply row.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.entity.common.CommentBean

class UnlikeReplyAction(
    private val activity: ReviewChildDetailsActivity,
    private val fp: Int,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val reply = (activity.mCommentAdapter.data[fp] as CommentBean).reply!!
        val bean = reply[position]
        val reply1 = (activity.mCommentAdapter.data[fp] as CommentBean).reply!!
        // The count has no floor, so "0" becomes "-1", and a count that is not a number makes
        // toInt throw.
        bean.likeNum = (reply1[position].likeNum.toInt() - 1).toString()
        val reply2 = (activity.mCommentAdapter.data[fp] as CommentBean).reply!!
        reply2[position].userLike = false
        activity.mCommentAdapter.notifyItemChanged(fp)
        activity.mCommentAdapter.setReplyItemChanged(position)
    }
}
