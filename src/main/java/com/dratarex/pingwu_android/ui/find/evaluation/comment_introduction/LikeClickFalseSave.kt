/*
 * Stores false through CommonMkv.saveStatus each time this object is invoked.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

object LikeClickFalseSave : () -> Unit {
    override fun invoke() { CommonMkv.saveStatus(false) }
}
