/*
 * Reflects a like on the dynamic in the detail screen. It adds one to the stored like count, sets
 * userLike, and shows the new count with the filled like icon on tvLike. A count of "0" is shown
 * as the text 点赞 instead.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ActivityDynamicDetailsBinding
import com.dratarex.pingwu_android.util.TextDrawableUtil

/**
 * 点赞动态
 */
class LikeDynamicAction(
    private val activity: DynamicDetailsActivity
) : () -> Unit {
    override fun invoke() {
        // "7" becomes "8". The !! throws if dates exists but likeNum is null, and the step is
        // skipped when dates is null.
        activity.dates?.let { b -> b.likeNum = (activity.dates?.likeNum!!.toInt() + 1).toString() }
        activity.dates?.let { b -> b.userLike = true }
        (activity.mBinding as ActivityDynamicDetailsBinding).tvLike.text =
            if (activity.dates?.likeNum == "0") "点赞" else activity.dates?.likeNum
        (activity.mBinding as ActivityDynamicDetailsBinding).tvLike.setCompoundDrawables(
            TextDrawableUtil().getTextDrawables(
                activity,
                R.mipmap.icon_give_like_yes
            ), null, null, null
        )
    }
}
