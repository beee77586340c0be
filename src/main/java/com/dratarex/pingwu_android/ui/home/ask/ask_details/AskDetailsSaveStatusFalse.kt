package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Invoking this callback stores a false status through CommonMkv.saveStatus.
 */
class AskDetailsSaveStatusFalse : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
