/*
 * Appends a loaded page of replies to the comment at the activity's replyPosition, sets that
 * comment's openType, and redraws its row. A null result changes nothing and returns null.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

/** Callback for a top-level comment's reply-page load. */
internal class ReplyLoadCallback(private val activity: AskAllDetailsActivity) : (PageResponse<ReplyBean>?) -> Unit? {
    override fun invoke(result: PageResponse<ReplyBean>?): Unit? = result?.let { activity.run {
        // When pages remain, openType becomes 1, and on the last page it becomes 2. For example,
        // totalPage 3 with currentPage 1 gives 1.
        if (it.totalPage > it.currentPage) {
            (mCommentAdapter.getItem(replyPosition) as CommentBean).openType = 1
            (mCommentAdapter.getItem(replyPosition) as CommentBean).reply!!.addAll(it.list)
        } else {
            (mCommentAdapter.getItem(replyPosition) as CommentBean).openType = 2
            (mCommentAdapter.getItem(replyPosition) as CommentBean).reply!!.addAll(it.list)
        }
        mCommentAdapter.setReplyChanged()
        // The adapter gets setReplyChanged first, then only the row at replyPosition is rebound.
        mCommentAdapter.notifyItemChanged(replyPosition)
    } }
}
