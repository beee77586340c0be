/*
 * Writes false through CommonMkv.saveStatus on each call to invoke.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

object LongClickReportFalseSave : () -> Unit {
    override fun invoke() { CommonMkv.saveStatus(false) }
}
