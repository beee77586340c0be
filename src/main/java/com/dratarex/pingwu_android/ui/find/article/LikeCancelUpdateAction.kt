/*
 * Marks the article as not liked locally: it lowers likeNum by one, clears userLike, and redraws
 * tvLike with the count and the inactive icon.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.util.TextDrawableUtil

class LikeCancelUpdateAction(private val activity: ArticleDetailsActivity) : () -> Unit {
    override fun invoke() {
        // A string count of "1" becomes "0", which the next lines display as 点赞. A null count
        // throws at !!.
        activity.dates?.apply { likeNum = (activity.dates?.likeNum!!.toInt() - 1).toString() }
        activity.dates?.apply { userLike = false }
        activity.mBinding.tvLike.text = if (activity.dates?.likeNum == "0") "点赞" else activity.dates?.likeNum
        activity.mBinding.tvLike.setCompoundDrawables(
            TextDrawableUtil().getTextDrawables(
                activity,
                R.mipmap.ic_qwpj1
            ), null, null, null
        )
    }
}
