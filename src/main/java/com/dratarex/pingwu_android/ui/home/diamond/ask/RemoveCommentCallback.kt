/*
 * Updates the screen after a comment is deleted. It lowers the reply total in the title, drops the
 * comment from the list, shows an empty view when nothing is left, and redraws the whole list.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import kotlin.jvm.internal.Ref

class RemoveCommentCallback(
    private val activity: AskAllDetailsActivity,
    private val adapter: AskCommentAdapter,
    private val position: Int,
    private val recyclerView: Ref.ObjectRef<RecyclerView?>
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        activity.titleDialog?.apply {

            // A comment removes itself plus its replies: 20 total, with replyNum "3", becomes 16.
            // This runs only when titleDialog is non-null.
            activity.mTotalCounts -= adapter.getItem(position).replyNum.toInt() + 1
            text = "${activity.mTotalCounts}条回复"
        }
        // The item is removed by value after the count update has read it, so this order must
        // stay.
        activity.mCommentAdapter.data.remove(adapter.getItem(position))
        if (activity.mCommentAdapter.data.size == 0) {
            // recyclerView.element is forced non-null here and throws if it is still unset when
            // the list empties.
            activity.mCommentAdapter.setEmptyView(
                recyclerView.element!!.getEmptyView("暂无评论")
            )
        }
        activity.mCommentAdapter.notifyDataSetChanged()
    }
}
