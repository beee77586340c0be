/*
 * Stores false as the CommonMkv status, like the inline toTsDialog callbacks.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusFalse : Function0<Unit> {

    override fun invoke() {
        CommonMkv.saveStatus(false)
    }

}
