/*
 * A callback that ignores the ShareModuleBean it receives, null or not, and returns Unit.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.share.ShareModuleBean

internal object ShareModuleNoOpCallback : (ShareModuleBean?) -> Unit {
    override fun invoke(bean: ShareModuleBean?) = Unit
}
