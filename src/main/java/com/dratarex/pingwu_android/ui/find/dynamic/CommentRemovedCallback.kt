/*
 * Updates the detail screen after the view model reports a comment deleted. It lowers the
 * dynamic's comment count by the removed comment and its replies, rebinds the header and
 * tvComment, and removes the comment from the activity's list. When no comments remain it shows an
 * empty view. The removed item is read from the adapter at the stored position, so that row must
 * still be in place when this runs.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import android.util.Log
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.databinding.ActivityDynamicDetailsBinding
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

/**
 * 删除评论回调
 */
class CommentRemovedCallback(
    private val activity: DynamicDetailsActivity,
    private val adapter: CommentAdapter,
    private val position: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Worked case: a count of "10" and a comment with replyNum "3" gives 10 - 3 - 1 = 6, and a
        // missing count is taken as 0. This value is only logged.
        val comment = (activity.dates?.commentNum?.toInt() ?: 0) - adapter.getItem(position).replyNum.toInt() - 1
        Log.e("01220012", "${comment}=======postion===${position}=======replyNum==${adapter.getItem(position).replyNum}")

        // Writes back the same result as a string, and does nothing when dates is null.
        activity.dates?.let { b ->
            b.commentNum = (
                (activity.dates?.commentNum?.toInt() ?: 0)
                    - adapter.getItem(position).replyNum.toInt() - 1
                ).toString()
        }
        activity.mBinding.setFindListBean(activity.dates)

        (activity.mBinding as ActivityDynamicDetailsBinding).tvComment.text =
            if (activity.dates?.commentNum == "0") "评论" else activity.dates?.commentNum
        // All getItem(position) reads happen before this removal. If adapter holds this same list,
        // a later read would return the following comment.
        activity.mCommentAdapter.data.remove(adapter.getItem(position))
        if(activity.mCommentAdapter.data.size==0){
            adapter.recyclerView.getEmptyView("暂无评论").let {
                activity.mCommentAdapter.setEmptyView(it)
            }
        }
        // A full refresh rebinds every row, and any empty view set just above is shown.
        activity.mCommentAdapter.notifyDataSetChanged()
    }
}
