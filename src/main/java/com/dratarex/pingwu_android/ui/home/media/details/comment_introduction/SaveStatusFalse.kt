/*
 * Stores false through CommonMkv.saveStatus when invoked, so it can serve as a no-argument
 * callback.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusFalse : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
