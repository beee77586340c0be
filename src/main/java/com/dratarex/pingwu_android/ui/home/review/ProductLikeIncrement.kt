/*
 * Records a product like on activity.dates: it raises likeNum by one, sets userLike, and redraws
 * tvLike with the new count and the liked icon.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ActivityReviewChildDetailsBinding
import com.dratarex.pingwu_android.util.TextDrawableUtil

internal class ProductLikeIncrement(private val activity: ReviewChildDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.dates?.let {
            // Throws if likeNum is null or not an integer; when dates is null, the count is left
            // alone.
            it.likeNum = (activity.dates?.likeNum!!.toInt() + 1).toString()
        }
        activity.dates?.userLike = true
        (activity.mBinding as ActivityReviewChildDetailsBinding).apply {
            tvLike.text = if (activity.dates?.likeNum == "0") "点赞" else activity.dates?.likeNum
            tvLike.setCompoundDrawables(TextDrawableUtil().getTextDrawables(activity, R.mipmap.ic_cont_dz_on),
                null,
                null,
                null)
        }
    }
}
