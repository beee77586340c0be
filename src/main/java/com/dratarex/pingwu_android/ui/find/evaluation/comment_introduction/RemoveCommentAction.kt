/*
 * Deletes the comment at a fixed position through the fragment's view model. Once the removal
 * callback runs, it updates the local list and the shown comment total. The total drops by the
 * comment's reply count plus one and is passed to the hosting EvaluationDetailsActivity.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import androidx.fragment.app.FragmentActivity
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import kotlin.jvm.internal.Ref

internal class RemoveCommentAction(
    private val fragment: CommentFragment,
    private val adapter: CommentAdapter,
    private val position: Int,
    private val aty: Ref.ObjectRef<FragmentActivity?>,
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.removeComment(adapter.getItem(position).id) {
            if (fragment.dates != null) {
                // Subtract the removed comment and its replies from the total count
                fragment.dates!!.commentNum =
                    ((fragment.dates?.commentNum?.toInt() ?: 0) - adapter.getItem(position).replyNum.toInt() - 1).toString()
            }
            (aty.element as EvaluationDetailsActivity).setCommentNum(
                fragment.dates?.commentNum!!,
                fragment.dates
            )
            // Runs after the count update because that step still reads the item at this position.
            fragment.mCommentAdapter.data.remove(adapter.getItem(position))
            if (fragment.mCommentAdapter.data.size == 0) {
                fragment.mCommentAdapter.setEmptyView(adapter.recyclerView.getEmptyView("暂无评论"))
            }
            // A full refresh, since later rows shift up by one.
            fragment.mCommentAdapter.notifyDataSetChanged()
        }

    }
}
