/*
 * Callback that stores true into the CommonMkv status flag.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveLoginStatusTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
