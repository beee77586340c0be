package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Same single call as SaveStatusFalse3 through SaveStatusFalse8.
 */
class SaveStatusFalse9 : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
