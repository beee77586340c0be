/*
 * Relays a time-tab click to the draft article, draft evaluation or evaluation screen, picked by
 * which, passing the same five refs in constructor order. Because the refs are shared holders,
 * whatever the handler writes into them is visible to the code that created this listener.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import kotlin.jvm.internal.Ref

class PushArticleFiveRefClickListener(
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>,
    private val thirdRef: Ref.ObjectRef<*>,
    private val fourthRef: Ref.ObjectRef<*>,
    private val fifthRef: Ref.ObjectRef<*>,
    private val which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 goes to PushDraftArticleAty, 1 to PushDraftEvaluationAty, and any other value goes to
        // PushEvaluationAty.onTimeNextClick.
        when (which) {
            0 -> PushDraftArticleAty.onTimeTabClick(
                this.firstRef,
                this.secondRef,
                this.thirdRef,
                this.fourthRef,
                this.fifthRef,
                v
            )
            1 -> PushDraftEvaluationAty.onTimeTabClick(
                this.firstRef,
                this.secondRef,
                this.thirdRef,
                this.fourthRef,
                this.fifthRef,
                v
            )
            else -> PushEvaluationAty.onTimeNextClick(this.firstRef, this.secondRef, this.thirdRef, this.fourthRef,this.fifthRef,v)
        }
    }
}
