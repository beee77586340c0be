/*
 * Stores true through CommonMkv.saveStatus each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object SaveStatusTrueE : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
