/*
 * Singleton factory function returning a new CheckTypeResultAdap on every call.
 */
package com.dratarex.pingwu_android.ui.home.push.article

internal object PushDraftArticleAtyMCheckTypeResultAdap : () -> CheckTypeResultAdap {
    override fun invoke(): CheckTypeResultAdap = CheckTypeResultAdap()
}
