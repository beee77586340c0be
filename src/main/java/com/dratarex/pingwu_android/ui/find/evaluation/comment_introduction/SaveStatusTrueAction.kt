/*
 * Stores a true status through CommonMkv each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object SaveStatusTrueAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
