/*
 * Appends a loaded page of replies to the comment at the activity's replyPosition, sets that
 * comment's openType, then has the adapter redraw that row.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

internal class GetAsksDialogReplyCallback(private val activity: AskDetailsActivity) : (PageResponse<ReplyBean>?) -> Unit {
    override fun invoke(it: PageResponse<ReplyBean>?) {
        // A null response leaves the comment and the list untouched.
        it?.apply {
            // While pages remain openType is 1, otherwise 2; for example totalPage 3 with
            // currentPage 1 gives 1, and currentPage 3 gives 2.
            if (totalPage > currentPage) {
                (activity.mCommentAdapter.getItem(activity.replyPosition) as CommentBean).openType = 1
                (activity.mCommentAdapter.getItem(activity.replyPosition) as CommentBean).reply!!.addAll(list)
            } else {
                (activity.mCommentAdapter.getItem(activity.replyPosition) as CommentBean).openType = 2
                (activity.mCommentAdapter.getItem(activity.replyPosition) as CommentBean).reply!!.addAll(list)
            }
            activity.mCommentAdapter.setReplyChanged()
            // Only the row at replyPosition is redrawn.
            activity.mCommentAdapter.notifyItemChanged(activity.replyPosition)
        }
    }
}
