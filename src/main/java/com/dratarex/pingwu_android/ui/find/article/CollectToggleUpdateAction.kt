/*
 * Flips the article's collected state locally and refreshes the collect label and icon on the
 * detail screen. On each call it reads the activity's dates object, moves collectionNum by one,
 * sets collection, and then rewrites tvSc's text and left drawable to match.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.R
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.util.TextDrawableUtil

class CollectToggleUpdateAction(private val activity: ArticleDetailsActivity) : () -> Unit {
    override fun invoke() {
        // A null dates or a null collection takes the add branch. With null dates, the apply
        // blocks are skipped, but the toast and the icon still change.
        if (activity.dates?.collection == true) {
            // collectionNum is a numeric string, so "3" becomes "2". A null count fails at !!, and
            // non-numeric text fails at toInt.
            activity.dates?.apply { collectionNum = (activity.dates?.collectionNum!!.toInt() - 1).toString() }
            activity.dates?.apply { collection = false }
            // A count of "0" shows the placeholder label instead of the number.
            activity.mBinding.tvSc.text =
                if (activity.dates?.collectionNum == "0") "收藏" else activity.dates?.collectionNum
            activity.mBinding.tvSc.setCompoundDrawables(
                TextDrawableUtil().getTextDrawables(
                    activity, R.mipmap.ic_qwpj2
                ), null, null, null
            )
        } else {
            // Only adding shows a toast; removal updates silently.
            ToastUtil.showShort(activity, "收藏成功")
            activity.dates?.apply { collectionNum = (activity.dates?.collectionNum!!.toInt() + 1).toString() }
            activity.dates?.apply { collection = true }
            activity.mBinding.tvSc.text =
                if (activity.dates?.collectionNum == "0") "收藏" else activity.dates?.collectionNum
            activity.mBinding.tvSc.setCompoundDrawables(
                TextDrawableUtil().getTextDrawables(
                    activity, R.mipmap.ic_wezsc
                ), null, null, null
            )
        }
    }
}
