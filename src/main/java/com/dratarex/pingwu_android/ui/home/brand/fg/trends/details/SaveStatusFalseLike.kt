/*
 * Callback object that stores false through CommonMkv.saveStatus when it is invoked.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusFalseLike : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
