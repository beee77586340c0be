/*
 * Callable back-press handler that calls the activity's pushTypeToSever with 0.
 */
package com.dratarex.pingwu_android.ui.home.push.article

class BackPressPushType(private val aty: PushDraftArticleAty) : () -> Unit {
    override fun invoke() {
        aty.pushTypeToSever(0)
    }
}
