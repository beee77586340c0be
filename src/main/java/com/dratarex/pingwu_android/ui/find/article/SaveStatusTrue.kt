/*
 * Callback object that persists a true status through CommonMkv when invoked.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object SaveStatusTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
