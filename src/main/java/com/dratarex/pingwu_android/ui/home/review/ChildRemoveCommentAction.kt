/*
 * Callable that deletes the top-level comment at a fixed adapter position. Inside removeComment's
 * callback it updates the review's comment count, the list and the comment label.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ChildRemoveCommentAction(
    private val activity: ReviewChildDetailsActivity,
    private val adapter: CommentAdapter,
    private val position: Int
) : () -> Unit {
    
    override fun invoke() {
        activity.mViewModel.removeComment(
            adapter.getItem(position).id
        ) {
            // Subtracts the comment plus its replies, and a null count counts as 0: 10 − replyNum
            // 3 − 1 gives "6". It reads the item at position, so it must run before the removal
            // below.
            activity.dates?.commentNum = ((activity.dates?.commentNum?.toInt() ?: 0) - adapter.getItem(position).replyNum.toInt() - 1).toString()
            activity.mBinding.setProductReviewBean(activity.dates)
            activity.mCommentAdapter.data.remove(adapter.getItem(position))
            if (activity.mCommentAdapter.data.size == 0) {
                activity.mCommentAdapter.setEmptyView(adapter.recyclerView.getEmptyView("暂无评论"))
            }
            activity.mBinding.tvComment.text =
                if (activity.dates?.commentNum == "0") "评论" else activity.dates?.commentNum
            activity.mCommentAdapter.notifyDataSetChanged()
        }
    }
}
