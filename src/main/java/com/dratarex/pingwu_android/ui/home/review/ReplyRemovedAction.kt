/*
 * Runs after a reply is deleted: it lowers the review's comment count and the parent comment's
 * reply count by one, rebinds the review to the layout and updates the comment label.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.databinding.ActivityReviewChildDetailsBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

class ReplyRemovedAction(
    private val activity: ReviewChildDetailsActivity,
    private val fp: Int,
    private val replyBean: ReplyBean
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (activity.dates != null) {
            activity.dates?.let {
                // A null count is treated as 0 and so becomes "-1", while "3" becomes "2".
                it.commentNum = ((it.commentNum?.toInt() ?: 0) - 1).toString()
            }
        }
        (activity.mBinding as ActivityReviewChildDetailsBinding).setProductReviewBean(activity.dates)
        (activity.mBinding as ActivityReviewChildDetailsBinding).tvComment.text =
            if (activity.dates?.commentNum == "0") "评论" else activity.dates?.commentNum
        (activity.mCommentAdapter.data[fp] as CommentBean).reply!!.remove(replyBean)
        (activity.mCommentAdapter.data[fp] as CommentBean).replyNum =
            (((activity.mCommentAdapter.data[fp] as CommentBean).replyNum?.toInt() ?: 0) - 1).toString()
        // Both the nested reply list and the outer adapter are refreshed once the reply has left
        // the comment's list.
        activity.mCommentAdapter.setReplyChanged()
        activity.mCommentAdapter.notifyDataSetChanged()
    }
}
