/*
 * Raises the like count of one reply under the comment at adapter row fp and sets its userLike
 * flag, then refreshes that row and hands the reply index to the adapter.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.common.CommentBean

/**
 * 点赞
 */
class ItemChildLikeClickLike(
    private val activity: ArticleDetailsActivity,
    private val fp: Int,
    private val position: Int
) : () -> Unit {
    /**
     * likeNum is parsed, incremented and stored back as a string, so "5" becomes "6"; reply must
     * be non-null.
     */
    override fun invoke() {
        (activity.mCommentAdapter.data[fp] as CommentBean)
            .reply!!.get(position).likeNum =
            (activity.mCommentAdapter.data[fp] as CommentBean).reply!!.get(position).likeNum.toInt()
                .plus(1).toString()
        (activity.mCommentAdapter.data[fp] as CommentBean).reply!!.get(position).userLike = true
        activity.mCommentAdapter.notifyItemChanged(fp)
        activity.mCommentAdapter.setReplyItemChanged(position)
    }
}
