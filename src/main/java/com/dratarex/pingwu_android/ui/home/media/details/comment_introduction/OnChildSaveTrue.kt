/*
 * Wraps CommonMkv.saveStatus(true) as a no-argument callback object to pass around.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object OnChildSaveTrue : () -> Unit{
    override fun invoke() = CommonMkv.saveStatus(true)
}
