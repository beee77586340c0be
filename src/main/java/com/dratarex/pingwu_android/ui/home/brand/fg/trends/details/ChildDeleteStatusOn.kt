/*
 * Callable object whose invocation only passes true to CommonMkv.saveStatus.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object ChildDeleteStatusOn : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
