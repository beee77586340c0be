package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Long-press callback that stores a false status flag through CommonMkv.
 */
internal object ItemChildLongClick5SaveFalse : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
