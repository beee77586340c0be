package com.dratarex.pingwu_android.ui.home.push.article

/**
 * Makes the same call as BackPressPushType: pushTypeToSever with 0.
 */
class PushTypeAction(private val aty: PushDraftArticleAty) : () -> Unit {
    override fun invoke() {
        aty.pushTypeToSever(0)
    }
}
