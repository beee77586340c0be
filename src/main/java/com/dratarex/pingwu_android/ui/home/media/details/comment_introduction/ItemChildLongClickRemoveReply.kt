/*
 * Deletes one reply through the view model by its id. The block handed to removeReply then
 * refreshes the activity's comment count, removes the reply from its parent's list, lowers
 * replyNum and redraws the adapter.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import androidx.fragment.app.FragmentActivity
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity

internal class ItemChildLongClickRemoveReply(
    private val fragment: VideoCommentFragment,
    private val replyBean: ReplyBean,
    private val aty: FragmentActivity,
    private val groupPosition: Int
) : () -> Unit {
    /**
     * aty must be an OfficialVideoDetailsActivity, or the cast inside the block throws.
     */
    override fun invoke() {
        // The second parameter of removeReply keeps its default value
        fragment.mViewModel.removeReply(replyBean.id) {
            (aty as OfficialVideoDetailsActivity).setCommentNum(fragment.mMediaId)
            fragment.mCommentAdapter.data[groupPosition].reply.remove(replyBean)
            // A null replyNum counts as 0, and "3" becomes "2".
            fragment.mCommentAdapter.data[groupPosition].replyNum =
                ((fragment.mCommentAdapter.data[groupPosition].replyNum?.toInt() ?: 0) - 1).toString()
            fragment.mCommentAdapter.setReplyChanged()
            fragment.mCommentAdapter.notifyDataSetChanged()

        }

    }
}
