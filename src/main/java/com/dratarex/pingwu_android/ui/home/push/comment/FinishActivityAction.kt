/*
 * Wraps the draft comments screen so that invoking it finishes that activity.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

internal class FinishActivityAction(private val aty: PushDraftCommentsAty) : () -> Unit {
    override fun invoke() {
        aty.finish()
    }
}
