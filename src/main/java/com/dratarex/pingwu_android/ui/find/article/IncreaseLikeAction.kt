/*
 * Records a like on one comment row: it raises the row's count, sets its like flag, then redraws
 * only that row.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class IncreaseLikeAction(
    private val activity: ArticleDetailsActivity,
    private val position: Int,
    private val adapter: CommentAdapter
) : Function0<Unit> {

    override fun invoke(): Unit = with(this.activity) {
        (mCommentAdapter.data[position] as CommentBean).also {
            // The count is read from the adapter item but written to the activity's item at the
            // same position, so "5" becomes "6".
            it.likeNum = (adapter.getItem(position).likeNum.toInt() + 1).toString()
            it.userLike = true
        }
        adapter.notifyItemChanged(position)
    }
}
