/*
 * Forwards a click from a time or date dialog to a static handler on one of the push screens,
 * chosen by which. The five stored values are untyped, so each branch casts them to the types its
 * handler needs. Confirm-time cases expect an activity, a TextView and a BottomSheetDialog.
 * Date-tab cases expect refs and an activity. A mismatch between which and the stored objects
 * throws ClassCastException only when the click happens, not at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import kotlin.jvm.internal.Ref

class ArticleDialogClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 are explicit, and any other value goes to
     * PushEvaluationAty.onTimeConfirm.
     */
    private val which: Int
    private val firstRef: Ref.ObjectRef<*>
    private val secondRef: Ref.ObjectRef<*>
    /**
     * Holds the activity in the confirm cases and in case 1, but a Ref.ObjectRef in date-tab cases
     * 3, 5 and 8.
     */
    private val third: Any
    /**
     * Holds a TextView in confirm cases and an activity in date-tab cases 3, 5 and 8.
     */
    private val fourth: Any
    private val fifth: Any

    /**
     * fourth is typed KeyEvent.Callback because both View and Activity implement it, so this one
     * slot accepts either the TextView or the activity.
     */
    constructor(
        firstRef: Ref.ObjectRef<*>,
        secondRef: Ref.ObjectRef<*>,
        third: Any,
        fourth: KeyEvent.Callback,
        fifth: Any,
        which:Int
    ) {
        this.which = which
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Only for case 1: the activity is kept in [third], the extra ref in [fourth]
    constructor(
        firstRef: Ref.ObjectRef<*>,
        secondRef: Ref.ObjectRef<*>,
        fourth: Ref.ObjectRef<*>,
        third: DraftPushArticleAty,
        fifth: Ref.ObjectRef<*>
    ) {
        // which is fixed to 1 here, so this constructor can only reach onDateTabClick of
        // DraftPushArticleAty.
        this.which = 1
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
    }

    override fun onClick(v: View) {
        when (which) {
            0 -> DraftPushArticleAty.onTimeConfirmClick(
                this.firstRef,
                this.secondRef,
                this.third as DraftPushArticleAty,
                this.fourth as TextView,
                this.fifth as BottomSheetDialog,
                v
            )

            // Storage is swapped for this case, so fourth (the ref) goes before third (the
            // activity) to match the order used by cases 3, 5 and 8.
            1 -> DraftPushArticleAty.onDateTabClick(
                this.firstRef,
                this.secondRef,
                this.fourth as Ref.ObjectRef<*>,
                this.third  as DraftPushArticleAty,
                this.fifth as Ref.ObjectRef<*>,
                v
            )

            2 -> PushArticleAty.onSetTimeConfirm(
                this.firstRef,
                this.secondRef,
                this.third as PushArticleAty,
                this.fourth as TextView,
                this.fifth as BottomSheetDialog,
                v
            )

            // Here third must be the ref and fourth the activity, unlike the confirm cases.
            3 -> PushArticleAty.onDateTabClick(
                this.firstRef,
                this.secondRef,
                this.third as Ref.ObjectRef<*>,
                this.fourth as PushArticleAty,
                this.fifth as Ref.ObjectRef<*>,
                v
            )

            4 -> PushArticleAty1.onTimeConfirmClick(
                this.firstRef,
                this.secondRef,
                this.third as PushArticleAty1,
                this.fourth as TextView,
                this.fifth as BottomSheetDialog,
                v
            )

            5 -> PushArticleAty1.onDateTabClick(
                this.firstRef,
                this.secondRef,
                this.third as Ref.ObjectRef<*>,
                this.fourth as PushArticleAty1,
                this.fifth as Ref.ObjectRef<*>,
                v
            )

            6 -> PushDraftArticleAty.onConfirmTimeClick(
                this.firstRef,
                this.secondRef,
                this.third as PushDraftArticleAty,
                this.fourth as TextView,
                this.fifth as BottomSheetDialog,
                v
            )

            7 -> PushNewArticleAty.onConfirmTimeClick(
                this.firstRef,
                this.secondRef,
                this.third as PushNewArticleAty,
                this.fourth as TextView,
                this.fifth as BottomSheetDialog,
                v
            )

            8 -> PushNewArticleAty.onDateTabClick(
                this.firstRef,
                this.secondRef,
                this.third as Ref.ObjectRef<*>,
                this.fourth as PushNewArticleAty,
                this.fifth as Ref.ObjectRef<*>,
                v
            )

            9 -> PushDraftEvaluationAty.onConfirmTimeClick(
                this.firstRef,
                this.secondRef,
                this.third as PushDraftEvaluationAty,
                this.fourth as TextView,
                this.fifth as BottomSheetDialog,
                v
            )

            else -> PushEvaluationAty.onTimeConfirm(
                this.firstRef,
                this.secondRef,
                this.third as PushEvaluationAty,
                this.fourth as TextView,
                this.fifth as BottomSheetDialog,
                v
            )
        }
    }
}
