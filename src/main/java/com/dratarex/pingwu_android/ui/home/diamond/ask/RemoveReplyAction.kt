/*
 * Asks the view model to delete a reply by its id, and gives the result to a RemoveReplyCallback
 * that updates the on-screen list.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.entity.common.ReplyBean

class RemoveReplyAction(
    private val activity: AskAllDetailsActivity,
    private val replyBean: ReplyBean,
    private val fp: Int
) : () -> Unit {
    override fun invoke() {
        // the second parameter keeps its default value
        activity.mViewModel.removeReply(
            replyBean.id
        ) { RemoveReplyCallback(activity, fp, replyBean).invoke(it) }
    }
}
