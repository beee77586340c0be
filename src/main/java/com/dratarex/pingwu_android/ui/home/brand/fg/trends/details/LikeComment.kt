/*
 * Applies a like locally: it raises the row's string like count by one, for example from "4" to
 * "5", sets userLike and redraws only that row.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

internal class LikeComment(
    private val aty: TrendsDetailsAty,
    private val position: Int,
    private val adapter: CommentAdapter,
) : () -> Unit {
    override fun invoke() {
        val comment = aty.mCommentAdapter.data[position] as CommentBean
        comment.likeNum = (adapter.getItem(position).likeNum.toInt() + 1).toString()
        comment.userLike = true
        adapter.notifyItemChanged(position)
    }
}
