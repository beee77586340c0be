/*
 * Stores true through CommonMkv.saveStatus each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

object LongClickReportSaveTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
