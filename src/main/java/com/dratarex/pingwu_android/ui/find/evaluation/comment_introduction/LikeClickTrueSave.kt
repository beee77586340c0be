/*
 * Stores true through CommonMkv.saveStatus each time this object is invoked.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

object LikeClickTrueSave : () -> Unit {
    override fun invoke() { CommonMkv.saveStatus(true) }
}
