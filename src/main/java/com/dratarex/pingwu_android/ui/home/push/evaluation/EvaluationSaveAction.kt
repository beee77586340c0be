/*
 * When invoked, calls the activity's pushTypeToSever with argument 0.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

internal class EvaluationSaveAction(val activity: PushEvaluationAty) : Function0<Unit> {
    override fun invoke() {
        activity.pushTypeToSever(0)
    }
}
