package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Same single call as SaveStatusTrue3 through SaveStatusTrue8.
 */
class SaveStatusTrue9 : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
