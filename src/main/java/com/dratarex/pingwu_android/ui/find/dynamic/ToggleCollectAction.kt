/*
 * Flips the collected state of the activity's cached dates, adjusting collectionNum by one and
 * refreshing the tvCollect label and icon to match.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.util.TextDrawableUtil

class ToggleCollectAction(private val activity: DynamicDetailsActivity) : () -> Unit {
    override fun invoke() {
            activity.run {
                if (dates?.collection == true) {
                    // collectionNum is a decimal string, so it is parsed, decremented and stored
                    // back; e.g. "1" becomes "0".
                    dates?.collectionNum = (dates?.collectionNum!!.toInt() - 1).toString()
                    dates?.collection = false
                    // A count of "0" is shown as the 收藏 label instead of a number.
                    mBinding.tvCollect.text =
                        if (dates?.collectionNum == "0") "收藏" else dates?.collectionNum
                    mBinding.tvCollect.setCompoundDrawables(TextDrawableUtil().getTextDrawables(this, R.mipmap.icon_fd2ff8),
                        null, null, null)
                } else {
                    // Only the collecting branch shows a toast; uncollecting updates silently.
                    ToastUtil.showShort(this@run, "收藏成功")
                    dates?.collectionNum = (dates?.collectionNum!!.toInt() + 1).toString()
                    dates?.collection = true
                    mBinding.tvCollect.text =
                        if (dates?.collectionNum == "0") "收藏" else dates?.collectionNum
                    mBinding.tvCollect.setCompoundDrawables(TextDrawableUtil().getTextDrawables(this, R.mipmap.icon_fd2ffc),
                        null, null, null)
                }


            }
        }
}
