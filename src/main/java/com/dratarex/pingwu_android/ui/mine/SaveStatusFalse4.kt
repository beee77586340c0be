package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Interchangeable with any SaveStatusFalse class, because they share one body.
 */
class SaveStatusFalse4  : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
