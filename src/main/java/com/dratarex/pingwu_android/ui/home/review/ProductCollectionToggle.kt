/*
 * Flips the product's collection flag in activity.dates. It moves collectionNum up or down by one
 * and updates the tvCollection label and its left icon to match. A toast appears only when the
 * product is being collected.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.R
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.databinding.ActivityReviewChildDetailsBinding
import com.dratarex.pingwu_android.util.TextDrawableUtil

internal class ProductCollectionToggle(
    private val activity: ReviewChildDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        // A null dates fails this test, so the else branch runs: the toast still shows, but no
        // count or flag changes.
        if (activity.dates?.collection == true) {
            activity.dates?.let {
                // The !! and toInt throw if collectionNum is null or is not an integer.
                it.collectionNum = (activity.dates?.collectionNum!!.toInt() - 1).toString()
            }
            activity.dates?.collection = false
            (activity.mBinding as ActivityReviewChildDetailsBinding).apply {
                // A count of "0" shows the fixed label instead of the number; for example,
                // uncollecting at "1" gives "0", so the label is shown.
                tvCollection.text = if (activity.dates?.collectionNum == "0") "收藏" else activity.dates?.collectionNum
                tvCollection.setCompoundDrawables(TextDrawableUtil().getTextDrawables(activity, R.mipmap.ic_qwpj2),
                    null,
                    null,
                    null)
            }
        } else {
            ToastUtil.showShort(activity, "收藏成功")
            activity.dates?.let {
                it.collectionNum = (activity.dates?.collectionNum!!.toInt() + 1).toString()
            }
            activity.dates?.collection = true
            (activity.mBinding as ActivityReviewChildDetailsBinding).apply {
                tvCollection.text = if (activity.dates?.collectionNum == "0") "收藏" else activity.dates?.collectionNum
                tvCollection.setCompoundDrawables(TextDrawableUtil().getTextDrawables(activity, R.mipmap.ic_wezsc),
                    null,
                    null,
                    null)
            }
        }
    }
}
