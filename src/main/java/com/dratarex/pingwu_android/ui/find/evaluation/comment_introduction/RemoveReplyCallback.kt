/*
 * Ignores its argument; the page-level count on fragment.dates is updated and pushed to the host
 * first, which requires the held activity to be an EvaluationDetailsActivity and dates to be
 * non-null, or the cast or the null check throws.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import androidx.fragment.app.FragmentActivity

import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity

import kotlin.jvm.internal.Ref

/** removeReply 回调：评论数和回复数各减一并刷新列表 */
class RemoveReplyCallback(
    private val fragment: CommentFragment,
    private val aty: Ref.ObjectRef<FragmentActivity>,
    private val commentPosition: Int,
    private val replyBean: ReplyBean
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (fragment.dates != null) {
            // A null commentNum counts as 0, giving "-1"; a count of "10" becomes "9".
            fragment.dates!!.commentNum = ((fragment.dates?.commentNum?.toInt()
                ?: 0) - 1).toString()
        }
        (aty.element as EvaluationDetailsActivity)
            .setCommentNum(fragment.dates?.commentNum!!, fragment.dates)
        // Removal matches the captured ReplyBean rather than an index; replyNum is then parsed,
        // with null counted as 0, and lowered by one the same way.
        fragment.mCommentAdapter.data[commentPosition].reply!!.remove(replyBean)
        fragment.mCommentAdapter.data[commentPosition].replyNum =
            ((fragment.mCommentAdapter.data[commentPosition].replyNum?.toInt() ?: 0) - 1).toString()
        fragment.mCommentAdapter.setReplyChanged()
        fragment.mCommentAdapter.notifyDataSetChanged()
    }
}
