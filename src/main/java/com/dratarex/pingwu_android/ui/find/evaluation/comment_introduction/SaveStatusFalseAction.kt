/*
 * Stores a false status through CommonMkv each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object SaveStatusFalseAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
