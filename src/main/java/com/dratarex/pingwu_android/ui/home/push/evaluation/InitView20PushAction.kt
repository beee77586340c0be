package com.dratarex.pingwu_android.ui.home.push.evaluation

internal class InitView20PushAction(val activity: PushEvaluationAty) : Function0<Unit> {
    override fun invoke() {
        // Callback that submits with argument 0 instead of closing the activity.
        activity.pushTypeToSever(0)
    }
}
