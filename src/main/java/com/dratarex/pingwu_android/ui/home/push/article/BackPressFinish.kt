/*
 * Callable back-press handler; invoking it just finishes the draft article activity.
 */
package com.dratarex.pingwu_android.ui.home.push.article

class BackPressFinish(private val aty: PushDraftArticleAty) : () -> Unit {
    override fun invoke() {
        aty.finish()
    }
}
