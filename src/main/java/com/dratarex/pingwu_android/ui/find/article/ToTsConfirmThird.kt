/*
 * Third prompt confirm action, also saving true as the CommonMkv status.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object ToTsConfirmThird : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
