/*
 * Invoking this object stores false through CommonMkv.saveStatus and has no other effect.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.data.local.CommonMkv

object ItemChildLongClickSendSaveFalse : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
