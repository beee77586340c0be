/*
 * Updates the screen after a top-level comment is deleted and ignores the result value. If the
 * title dialog exists, the total drops by the comment's replies plus the comment itself, so 20
 * with replyNum "3" becomes 16. The item is then removed, and an empty list gets a "暂无评论" view.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class RemoveCommentResultAction(
    private val activity: AskDetailsActivity,
    private val adapter: AskCommentAdapter,
    private val position: Int,
    private val recyclerView: RecyclerView,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (activity.titleDialog != null) {
            // The count is computed before the removal because it reads the item at position.
            activity.mTotalCounts =
                activity.mTotalCounts - adapter.getItem(position).replyNum.toInt() - 1
            activity.titleDialog!!.text = "${activity.mTotalCounts}条回复"
        }
        activity.mCommentAdapter.data.remove(
            adapter.getItem(position)
        )
        if (activity.mCommentAdapter.data.size == 0) {
            activity.mCommentAdapter.setEmptyView(
                recyclerView.getEmptyView(
                    "暂无评论"
                )
            )
        }
        activity.mCommentAdapter.notifyDataSetChanged()
    }
}
