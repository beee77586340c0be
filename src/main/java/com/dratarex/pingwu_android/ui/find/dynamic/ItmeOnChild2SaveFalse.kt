package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Child-click callback that stores a false status flag through CommonMkv.
 */
internal object ItmeOnChild2SaveFalse : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
