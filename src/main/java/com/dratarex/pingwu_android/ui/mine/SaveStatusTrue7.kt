package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Invoking it always writes true, whatever value was stored before.
 */
class SaveStatusTrue7 : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
