/*
 * Passes false to CommonMkv.saveStatus each time this no-argument callback runs.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.data.local.CommonMkv

object ShareSaveFalseAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
