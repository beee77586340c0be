package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Interchangeable with any SaveStatusTrue class, because they share one body.
 */
class SaveStatusTrue5 : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
