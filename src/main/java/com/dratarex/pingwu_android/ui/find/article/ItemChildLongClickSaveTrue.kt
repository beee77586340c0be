/*
 * Invoking this object stores true through CommonMkv.saveStatus and does nothing else.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.data.local.CommonMkv

object ItemChildLongClickSaveTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
