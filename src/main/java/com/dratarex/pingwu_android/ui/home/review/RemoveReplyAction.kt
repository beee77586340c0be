package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.entity.common.ReplyBean

class RemoveReplyAction(
    private val activity: ReviewChildDetailsActivity,
    private val replyBean: ReplyBean,
    private val fp: Int
) : () -> Unit {
    /**
     * Asks the view model to remove the reply by id and passes the callback result to
     * ReplyRemovedAction.
     */
    override fun invoke() {
        // The second parameter of removeReply keeps its default; the callback is the last one.
        activity.mViewModel.removeReply(replyBean.id) { ReplyRemovedAction(activity, fp, replyBean)(it) }
    }
}
