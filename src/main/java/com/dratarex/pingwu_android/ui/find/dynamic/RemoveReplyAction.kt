/*
 * Deletes one reply through the activity's view model and, once removal reports back, hands the
 * result to ReplyRemovedCallback along with the comment position fp.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.entity.common.ReplyBean

internal class RemoveReplyAction(
    private val activity: DynamicDetailsActivity,
    private val replyBean: ReplyBean,
    private val fp: Int
) : () -> Unit {
    override fun invoke() {
        // the second parameter keeps its default value
        activity.mViewModel.removeReply(replyBean.id) {
            ReplyRemovedCallback(activity, fp, replyBean).invoke(it)
        }
    }
}
