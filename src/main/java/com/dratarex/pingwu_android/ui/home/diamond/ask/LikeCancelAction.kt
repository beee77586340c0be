/*
 * Runs after an unlike on a top-level comment. It subtracts one from likeNum at position, clears
 * userLike, and redraws that row.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class LikeCancelAction(
    private val activity: AskAllDetailsActivity,
    private val position: Int,
    private val adapter: AskCommentAdapter
) : Function0<Unit> {

    /**
     * "5" becomes "4". There is no lower bound, so "0" becomes "-1".
     */
    override fun invoke() {
        (activity.mCommentAdapter.data[position] as CommentBean).likeNum =
            (adapter.getItem(position).likeNum.toInt() - 1).toString()
        (activity.mCommentAdapter.data[position] as CommentBean).userLike = false
        adapter.notifyItemChanged(position)

    }
}
