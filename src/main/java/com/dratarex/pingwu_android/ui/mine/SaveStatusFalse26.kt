package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Same effect as every other SaveStatusFalse class: stores false.
 */
class SaveStatusFalse26 : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
