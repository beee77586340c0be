/*
 * Callable object that calls CommonMkv.saveStatus(false) when invoked.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusFalse : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
