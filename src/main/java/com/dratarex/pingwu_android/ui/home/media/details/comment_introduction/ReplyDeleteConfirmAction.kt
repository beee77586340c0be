/*
 * Deletes the comment at a fixed adapter position. The view model removes it by id, and the
 * completion callback refreshes the host's comment count, drops the row and redraws the list.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import androidx.fragment.app.FragmentActivity
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity

class ReplyDeleteConfirmAction(private val fragment: VideoCommentFragment, private val adapter: CommentAdapter, private val position: Int, private val aty: FragmentActivity) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.removeComment(
            adapter.getItem(
                position
            ).id
        ) {
            (aty as OfficialVideoDetailsActivity).setCommentNum(fragment.mMediaId)
            // The item is read again when the callback runs, so position must still hold the same
            // comment at that point.
            fragment.mCommentAdapter.data
                .remove(adapter.getItem(position))
            if (fragment.mCommentAdapter.data.size == 0) {
                fragment.mCommentAdapter.setEmptyView(adapter.recyclerView.getEmptyView("暂无评论"))
            }
            fragment.mCommentAdapter.notifyDataSetChanged()
        }
    }
}
