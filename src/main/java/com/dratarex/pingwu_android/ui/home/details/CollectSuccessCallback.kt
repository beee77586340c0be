/*
 * Shows a short toast after a collect action, only if the activity's item now reports collection.
 */
package com.dratarex.pingwu_android.ui.home.details

import com.garlator.lib_base.utils.ToastUtil

class CollectSuccessCallback(private val activity: ProductDetailsActivity) : () -> Unit {
    override fun invoke() {
        if(activity.item.collection)
            ToastUtil.showShort(activity, "收藏成功")
    }
}
