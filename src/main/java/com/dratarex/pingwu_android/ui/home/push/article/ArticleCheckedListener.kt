/*
 * Routes a checkbox state change to one of thirteen static handlers on the article and evaluation
 * push screens, picked by the integer given at construction. Each branch passes the same
 * Ref.BooleanRef instance, so the handler that runs and the code that built the listener share one
 * mutable flag. Values 0 to 12 map to specific handlers, and any other value, including negatives,
 * falls through to PushEvaluationAty.onRememberCheckChanged.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.CompoundButton
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import kotlin.jvm.internal.Ref

class ArticleCheckedListener(
    private val isGlobalFlag: Ref.BooleanRef,
    private val i: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        button: CompoundButton,
        checked: Boolean,
    ) {
        // Each branch forwards the flag, button and new state unchanged, and the listener adds no
        // logic of its own.
        when (i) {
            0 -> DraftPushArticleAty.onRememberChecked(this.isGlobalFlag, button, checked)
            1 -> DraftPushArticleAty.onPlanChecked(this.isGlobalFlag, button, checked)
            2 -> PushArticleAty.onRememberChecked(this.isGlobalFlag, button, checked)
            3 -> PushArticleAty.onJzplChecked(this.isGlobalFlag, button, checked)
            4 -> PushArticleAty1.onRememberCheckedChanged(this.isGlobalFlag, button, checked)
            5 -> PushArticleAty1.onPlanCheckedChanged(this.isGlobalFlag, button, checked)
            6 -> PushDraftArticleAty.onRememberCheckedChanged(this.isGlobalFlag, button, checked)
            7 -> PushDraftArticleAty.onPlanCheckedChanged(
                this.isGlobalFlag,
                button,
                checked
            )

            8 -> PushNewArticleAty.onRememberCheckChanged(
                this.isGlobalFlag,
                button,
                checked
            )

            9 -> PushNewArticleAty.onPlanCheckChanged(this.isGlobalFlag, button, checked)
            10 -> PushDraftEvaluationAty.onRememberCheckedChange(
                this.isGlobalFlag,
                button,
                checked
            )

            11 -> PushDraftEvaluationAty.onPlanCheckedChange(
                this.isGlobalFlag,
                button,
                checked
            )

            12 -> PushEvaluationAty.onGlobalCheckChanged(
                this.isGlobalFlag,
                button,
                checked
            )

            else -> PushEvaluationAty.onRememberCheckChanged(
                this.isGlobalFlag,
                button,
                checked
            )
        }
    }
}
