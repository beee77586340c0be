/*
 * Function object passing false to CommonMkv.saveStatus on every invocation.
 */
package com.dratarex.pingwu_android.ui.home.details

import com.dratarex.pingwu_android.data.local.CommonMkv

object InitViewSaveFalseCallback : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
