/*
 * Closes the given PushEvaluationAty when it is invoked as a no-argument callback.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

internal class EvaluationFinishAction(val activity: PushEvaluationAty) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
