/*
 * Updates local state after a reply is deleted: it removes the reply from comment fp, lowers its
 * reply count and redraws the list.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.entity.common.ReplyBean

class AskDetailsRemoveReplyCallback(
    private val activity: AskDetailsActivity,
    private val fp: Int,
    private val mReplyBean: ReplyBean
) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        //删除成功
        if (activity.titleDialog != null) {
            // The running total is lowered only while titleDialog exists. For example, 5 becomes 4
            // and the title then shows 4 followed by 条回复.
            activity.mTotalCounts--
            activity.titleDialog!!.text = activity.mTotalCounts.toString() + "条回复"
        }
        (activity.mCommentAdapter.data[fp]).reply!!.remove(mReplyBean)
        (activity.mCommentAdapter.data[fp]).replyNum = (((activity.mCommentAdapter.data[fp]).replyNum?.toInt() ?: 0) - 1).toString()
        activity.mCommentAdapter.setReplyChanged()
        activity.mCommentAdapter.notifyDataSetChanged()
    }
}
