/*
 * When invoked as a function, closes the activity by calling its finish.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

internal class PushDraftFinishAction(
    private val aty: PushDraftEvaluationAty
):() -> Unit {
    override fun invoke() 
    {
        aty.finish()
    }
}
