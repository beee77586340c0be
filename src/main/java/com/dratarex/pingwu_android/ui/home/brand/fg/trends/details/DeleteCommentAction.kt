/*
 * Deletes one comment from the screen: it lowers the post's comment total, rebinds the post to the
 * view, removes the row and shows an empty view when no rows remain.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

internal class DeleteCommentAction(
    private val aty: TrendsDetailsAty,
    private val adapter: CommentAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        aty.dates?.let { bean ->
            // The deleted comment and all its replies are subtracted from the total
            val commentNum = aty.dates?.commentNum?.toInt() ?: 0
            val replyNum = adapter.getItem(position).replyNum
            // Counts are stored as strings, so a total of "10" with replyNum "3" gives "6"; the
            // row is read here, before it is removed below.
            bean.commentNum = (commentNum - replyNum.toInt() - 1).toString()
        }
        aty.mBinding.setFindListBean(aty.dates)
        aty.mCommentAdapter.data.remove(adapter
            .getItem(position))
        if (aty.mCommentAdapter.data.size == 0) {
            aty.mCommentAdapter.setEmptyView(
                adapter.recyclerView
                    .getEmptyView("暂无评论")
            )
        }
        aty.mCommentAdapter.notifyDataSetChanged()
    }
}
