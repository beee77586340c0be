package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Behaves exactly like SaveStatusTrue24; the numeric suffix changes nothing.
 */
class SaveStatusTrue26 : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
