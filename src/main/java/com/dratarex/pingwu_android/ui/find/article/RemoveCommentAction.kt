/*
 * Deletes one comment through the view model. In the callback passed to that call, it updates the
 * article's comment total, the bound header, the list, and the empty placeholder.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class RemoveCommentAction(
    private val activity: ArticleDetailsActivity,
    private val adapter: CommentAdapter,
    private val position: Int
) : Function0<Unit> {

    override fun invoke(): Unit = with(this.activity) {
        mViewModel.removeComment(adapter.getItem(position).id) {
            // The comment and all its replies leave the total, so "10" with replyNum "3" gives
            // "6"; a null total counts as 0.
            dates?.commentNum = ((dates?.commentNum?.toInt() ?: 0) - adapter.getItem(position).replyNum.toInt() - 1).toString()
            mBinding.setBean(dates)
            mCommentAdapter.data.remove(adapter.getItem(position))
            mBinding.tvCommentNum.text = if (dates?.commentNum == "0") "评论" else dates?.commentNum
            if (mCommentAdapter.data.size == 0)
                mCommentAdapter.setEmptyView(adapter.recyclerView.getEmptyView("暂无评论"))
            mCommentAdapter.notifyDataSetChanged()
        }
    }
}
