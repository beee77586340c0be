/*
 * Function object that calls the activity's pushTypeToSever with 0 each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

/**
 * 推送类型为零
 */
internal class PushDraftPushTypeZeroAction(
    private val aty: PushDraftEvaluationAty
):() -> Unit {
    override fun invoke() 
    {
        aty.pushTypeToSever(0)
    }
}
