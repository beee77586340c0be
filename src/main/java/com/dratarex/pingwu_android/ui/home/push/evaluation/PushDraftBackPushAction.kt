/*
 * When invoked as a function, calls the activity's pushTypeToSever with 0.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

internal class PushDraftBackPushAction(
    private val aty: PushDraftEvaluationAty
):() -> Unit {
    override fun invoke() 
    {
        aty.pushTypeToSever(0)
    }
}
