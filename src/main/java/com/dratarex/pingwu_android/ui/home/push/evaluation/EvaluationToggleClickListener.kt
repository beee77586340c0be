/*
 * Sends a click to PushEvaluationAty's global or private selection handler, together with both
 * text views and the shared boolean flag that the handler updates.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class EvaluationToggleClickListener (
    val activity: PushEvaluationAty,
    val firstView: TextView,
    val secondView: TextView,
    val flagRef: Ref.BooleanRef,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only index 0 picks the global handler; any other value picks the private one.
        when (caseIndex) {
            0 -> PushEvaluationAty.onGlobalSelected(activity, firstView, secondView, flagRef, v)
            else -> PushEvaluationAty.onPrivateSelected(activity, firstView, secondView, flagRef, v)
        }
    }
}
