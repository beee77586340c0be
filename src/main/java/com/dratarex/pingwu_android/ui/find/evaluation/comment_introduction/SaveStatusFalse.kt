/*
 * Callback object that stores false as the status flag when invoked.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态（false）
 */
object SaveStatusFalse : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
