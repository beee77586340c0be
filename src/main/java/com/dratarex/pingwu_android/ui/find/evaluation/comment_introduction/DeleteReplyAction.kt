/*
 * Deletes one reply when invoked: it asks the fragment's view model to remove the reply by id,
 * passing a lambda that feeds whatever it receives to a new RemoveReplyCallback built from the
 * same fragment, activity holder, position and reply.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import androidx.fragment.app.FragmentActivity

import com.dratarex.pingwu_android.entity.common.ReplyBean

import kotlin.jvm.internal.Ref

/** 删除回复，第二个参数使用默认值 */
class DeleteReplyAction(
    private val fragment: CommentFragment,
    private val replyBean: ReplyBean,
    private val aty: Ref.ObjectRef<FragmentActivity>,
    private val commentPosition: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.removeReply(replyBean.id) {
            RemoveReplyCallback(fragment, aty, commentPosition, replyBean)(it)
        }
    }
}
