/*
 * Persists a true status through CommonMkv.saveStatus whenever this callback runs.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.data.local.CommonMkv

class AskDetailsLongClickDialogSaveTrue : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
