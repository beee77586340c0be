/*
 * Function object that passes true to CommonMkv.saveStatus on each invocation.
 */
package com.dratarex.pingwu_android.ui.home.details

import com.dratarex.pingwu_android.data.local.CommonMkv

object HandleDetailSaveTrueCallback : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
