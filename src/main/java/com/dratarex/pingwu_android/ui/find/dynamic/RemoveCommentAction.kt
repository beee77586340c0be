/*
 * Asks the view model to delete the comment at position by its id, then passes the result to
 * CommentRemovedCallback with the same activity, adapter and position.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

/**
 * 删除评论
 */
class RemoveCommentAction(
    private val activity: DynamicDetailsActivity,
    private val adapter: CommentAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.removeComment(adapter.getItem(position).id) {
            CommentRemovedCallback(activity, adapter, position)(it)
        }
    }
}
