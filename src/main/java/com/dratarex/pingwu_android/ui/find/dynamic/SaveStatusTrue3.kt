package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Stores true through CommonMkv.saveStatus, taking no arguments and returning nothing.
 */
object SaveStatusTrue3 : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
