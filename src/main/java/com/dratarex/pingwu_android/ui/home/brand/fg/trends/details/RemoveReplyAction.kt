/*
 * Deletes a reply by its id through the activity's view model. The on-screen list and counts
 * change only through ReplyRemovedCallback, which is passed as removSucces.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.entity.common.ReplyBean

class RemoveReplyAction(
    private val aty: TrendsDetailsAty,
    private val replyBean: ReplyBean,
    private val fp: Int
) : () -> Unit {
    override fun invoke() {
        aty.mViewModel.removeReply(replyBean.id, removSucces = ReplyRemovedCallback(
            aty,
            fp,
            replyBean
        )
        )
    }
}
