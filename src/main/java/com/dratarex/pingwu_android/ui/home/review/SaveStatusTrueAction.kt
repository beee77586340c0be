/*
 * Saves a true status to CommonMkv on each invocation.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusTrueAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
