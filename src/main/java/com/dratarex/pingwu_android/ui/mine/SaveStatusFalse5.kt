package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Can be passed wherever a () -> Unit is expected; it stores false.
 */
class SaveStatusFalse5 : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
