/*
 * Runs after a like on a top-level comment. It adds one to likeNum on the activity's comment entry
 * at position, sets userLike, and redraws only that row.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class LikeAddAction(
    private val activity: AskAllDetailsActivity,
    private val position: Int,
    private val adapter: AskCommentAdapter
) : Function0<Unit> {

    /**
     * likeNum is a numeric string: "12" becomes "13". Non-numeric text makes toInt throw. The
     * count is read through adapter.getItem but written into activity.mCommentAdapter.data.
     */
    override fun invoke() {
        (activity.mCommentAdapter.data[position] as CommentBean).likeNum =
            (adapter.getItem(position).likeNum.toInt() + 1).toString()
        (activity.mCommentAdapter.data[position] as CommentBean).userLike = true
        adapter.notifyItemChanged(position)

    }
}
