/*
 * Stores a false status through CommonMkv each time this no-argument callback runs.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.data.local.CommonMkv

object ChildSaveFalseAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
