/*
 * Callback object that, when invoked, stores true through CommonMkv.saveStatus.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

object LongClickCopySaveTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
