/*
 * When invoked, this callback writes false to the CommonMkv status.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.data.local.CommonMkv

object ChildClickSaveFalse: () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
