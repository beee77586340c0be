/*
 * Callback that stores true as the status in CommonMkv when invoked.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.data.local.CommonMkv

object AskDialogSaveTrue :()-> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }

}
