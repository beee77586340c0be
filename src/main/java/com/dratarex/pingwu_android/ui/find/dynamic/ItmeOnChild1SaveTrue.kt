package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Child-click callback that stores a true status flag through CommonMkv.
 */
internal object ItmeOnChild1SaveTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
