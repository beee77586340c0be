/*
 * Delete action for the top-level comment at position. It asks the view model to remove that
 * item's id, and when the callback fires, RemoveCommentResultAction updates the count and the
 * list.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

class RemoveCommentAction(
    private val activity: AskDetailsActivity,
    private val adapter: AskCommentAdapter,
    private val position: Int,
    private val recyclerView: RecyclerView,
) : () -> Unit {
    override fun invoke() {
        // The second parameter of removeComment keeps its default value
        activity.mViewModel.removeComment(
            adapter.getItem(position).id
        ) {
            RemoveCommentResultAction(activity, adapter, position, recyclerView).invoke(it)
        }

    }
}
