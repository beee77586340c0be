/*
 * Asks the activity's view model to delete one reply by its id. It passes an
 * ItemChildLongClickRemoveCallback as the removSucces handler, carrying fp and the reply so local
 * state can be updated afterwards.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.common.ReplyBean

/**
 * 删除回复
 */
class ItemChildLongClickRemove(
    private val activity: ArticleDetailsActivity,
    private val mReplyBean: ReplyBean,
    private val fp: Int
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.removeReply(
            mReplyBean.id,
            removSucces = ItemChildLongClickRemoveCallback(activity, fp, mReplyBean)
        )
    }
}
