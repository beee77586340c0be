package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Invoking it always writes true, with no check of the current value.
 */
class SaveStatusTrue8 : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
