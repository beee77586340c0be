package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Stores false through CommonMkv.saveStatus, taking no arguments and returning nothing.
 */
object SaveStatusFalse1 : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
