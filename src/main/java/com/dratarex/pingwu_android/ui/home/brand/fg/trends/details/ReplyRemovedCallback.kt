/*
 * Runs after a reply is removed. It drops the reply from the parent comment at fp, lowers both
 * counts by one and refreshes the binding and adapter.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.entity.common.ReplyBean

class ReplyRemovedCallback(
    private val aty: TrendsDetailsAty,
    private val fp: Int,
    private val replyBean: ReplyBean
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        aty.dates?.run {
            // Counts are stored as strings. A null count is read as 0, so it becomes "-1".
            commentNum = (aty.dates?.commentNum?.toInt() ?: 0).minus(1).toString()
        }
        aty.mBinding.setFindListBean(aty.dates)
        aty.mCommentAdapter.data[fp].reply.remove(replyBean)
        aty.mCommentAdapter.data[fp].replyNum =
            (aty.mCommentAdapter.data[fp].replyNum?.toInt() ?: 0).minus(1).toString()
        aty.mCommentAdapter.setReplyChanged()
        aty.mCommentAdapter.notifyDataSetChanged()
    }
}
