/*
 * Saves a false status to CommonMkv on each invocation.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusFalseAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
