package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Behaves exactly like SaveStatusFalse23; the numeric suffix changes nothing.
 */
class SaveStatusFalse24 : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
