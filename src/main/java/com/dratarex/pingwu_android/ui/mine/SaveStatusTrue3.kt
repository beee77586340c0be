package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Same effect as every other SaveStatusTrue class: stores true.
 */
class SaveStatusTrue3 : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
