/*
 * Marks the article as liked locally: it raises likeNum by one, sets userLike, and redraws tvLike
 * with the count and the active like icon.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.util.TextDrawableUtil

class LikeAddUpdateAction(private val activity: ArticleDetailsActivity) : () -> Unit {
    override fun invoke() {
        // likeNum is held as a string, so "4" becomes "5". A null count throws at !!.
        activity.dates?.apply { likeNum = (activity.dates?.likeNum!!.toInt() + 1).toString() }
        activity.dates?.apply { userLike = true }
        // "0" shows the placeholder text 点赞 instead of a number.
        activity.mBinding.tvLike.text = if (activity.dates?.likeNum == "0") "点赞" else activity.dates?.likeNum
        activity.mBinding.tvLike.setCompoundDrawables(
            TextDrawableUtil().getTextDrawables(
                activity,
                R.mipmap.ic_cont_dz_on
            ), null, null, null
        )
    }
}
