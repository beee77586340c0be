/*
 * Asks the view model to delete a reply by its id, and passes the result to
 * AskDetailsRemoveReplyCallback so comment row fp is updated locally.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.entity.common.ReplyBean

class AskDetailsRemoveReplyAction(
    private val activity: AskDetailsActivity,
    private val mReplyBean: ReplyBean,
    private val fp: Int
) : () -> Unit{
    override fun invoke() {
        //第二个参数使用默认值
        activity.mViewModel.removeReply(mReplyBean.id) {
            AskDetailsRemoveReplyCallback(
                activity, fp, mReplyBean
            ).invoke(it)
        }
    }
}
