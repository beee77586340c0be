/*
 * Invoking it stores true through CommonMkv.saveStatus; it takes no arguments.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveReplyStatusTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
