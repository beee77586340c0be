/*
 * When invoked, saves true as the status flag in CommonMkv.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object SaveStatusTrueAlt : () -> Unit {
    override fun invoke() {
    CommonMkv.saveStatus(true)
}
}
