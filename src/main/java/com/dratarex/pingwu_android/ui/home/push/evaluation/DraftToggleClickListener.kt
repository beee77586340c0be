/*
 * Forwards a click to PushDraftEvaluationAty's global or private option handler, passing both text
 * views and the shared boolean flag so that the handler can update them together.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class DraftToggleClickListener (
    val activity: PushDraftEvaluationAty,
    val firstView: TextView,
    val secondView: TextView,
    val flagRef: Ref.BooleanRef,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 selects the global handler; every other index selects the private one.
        when (caseIndex) {
            0 -> PushDraftEvaluationAty.onGlobalOptionClick(activity, firstView, secondView, flagRef, v)
            else -> PushDraftEvaluationAty.onPrivateOptionClick(activity, firstView, secondView, flagRef, v)
        }
    }
}
