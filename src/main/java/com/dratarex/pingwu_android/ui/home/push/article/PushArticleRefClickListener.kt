/*
 * Relays a date-tab click to the draft article, draft evaluation or evaluation screen, picked by
 * which, passing four shared refs in constructor order.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import kotlin.jvm.internal.Ref

class PushArticleRefClickListener(
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>,
    private val thirdRef: Ref.ObjectRef<*>,
    private val fourthRef: Ref.ObjectRef<*>,
    private val which: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 and 1 pick the draft screens, and every other value, including negatives, reaches
        // PushEvaluationAty.
        when (which) {
            0 -> PushDraftArticleAty.onDateTabClick(firstRef, secondRef, thirdRef, fourthRef, view)
            1 -> PushDraftEvaluationAty.onDateTabClick(firstRef, secondRef, thirdRef, fourthRef, view)
            else -> PushEvaluationAty.onDateTabClick(firstRef, secondRef, thirdRef, fourthRef, view)
        }
    }
}
