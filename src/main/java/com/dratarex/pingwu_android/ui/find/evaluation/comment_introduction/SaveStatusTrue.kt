/*
 * Callback object that stores true as the status flag when invoked.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态（true）
 */
object SaveStatusTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
