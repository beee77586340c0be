package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Callable object; each invocation stores false through CommonMkv.saveStatus, and repeated calls
 * have no further effect.
 */
class SaveStatusFalse23 : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
