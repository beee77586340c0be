package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Long-press callback that stores a true status flag through CommonMkv.
 */
internal object ItemChildLongClick5SaveTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
