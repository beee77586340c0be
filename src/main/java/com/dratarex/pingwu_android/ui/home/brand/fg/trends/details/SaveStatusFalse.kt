/*
 * Stores false through CommonMkv.saveStatus; onShareClick passes it as toTsDialog's second
 * callback.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusFalse : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
