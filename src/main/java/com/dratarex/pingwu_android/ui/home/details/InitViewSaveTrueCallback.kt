/*
 * Function object passing true to CommonMkv.saveStatus on every invocation.
 */
package com.dratarex.pingwu_android.ui.home.details

import com.dratarex.pingwu_android.data.local.CommonMkv

object InitViewSaveTrueCallback : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
