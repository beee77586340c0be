/*
 * Calls CommonMkv.saveStatus with true when invoked, as a no-argument callback.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object GetAsksDialogSaveStatusTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
