/*
 * Dispatches a click to one of four static handlers on PushEvaluationAty, selected by the
 * caseIndex given at construction, and passes along the shared holder reference and the clicked
 * view.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.view.View
import kotlin.jvm.internal.Ref

class EvaluationClickListener (
    val activity: PushEvaluationAty,
    val holderRef: Ref.ObjectRef<*>,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Indices outside 0 to 2 all fall through to onVideoPickClick.
        when (caseIndex) {
            0 -> PushEvaluationAty.onImageChooseClick(activity, holderRef, v)
            1 -> PushEvaluationAty.onTypeClick(activity, holderRef, v)
            2 -> PushEvaluationAty.onLabelClick(activity, holderRef, v)
            else -> PushEvaluationAty.onVideoPickClick(activity, holderRef, v)
        }
    }
}
