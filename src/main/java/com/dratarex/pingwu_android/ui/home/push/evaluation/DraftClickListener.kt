/*
 * Routes one click to one of four static handlers on PushDraftEvaluationAty, chosen by the
 * caseIndex fixed at construction, and passes along the shared holder reference and the clicked
 * view.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.view.View
import kotlin.jvm.internal.Ref

class DraftClickListener (
    val activity: PushDraftEvaluationAty,
    val holderRef: Ref.ObjectRef<*>,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index other than 0, 1 or 2, including negatives, reaches onPickImageClick.
        when (caseIndex) {
            0 -> PushDraftEvaluationAty.onPickCoverClick(activity, holderRef, v)
            1 -> PushDraftEvaluationAty.onTypeClick(activity, holderRef, v)
            2 -> PushDraftEvaluationAty.onLabelPickClick(activity, holderRef, v)
            else -> PushDraftEvaluationAty.onPickImageClick(activity, holderRef, v)
        }
    }
}
