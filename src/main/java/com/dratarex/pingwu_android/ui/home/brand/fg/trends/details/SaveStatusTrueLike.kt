/*
 * Callback object that stores true through CommonMkv.saveStatus when it is invoked.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusTrueLike : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
