/*
 * Writes true to the CommonMkv status when this callback is invoked.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.data.local.CommonMkv

object LikeSaveTrueAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
