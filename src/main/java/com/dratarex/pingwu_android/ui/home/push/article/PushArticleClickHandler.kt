/*
 * Serves one click listener class for several screen classes: an action code picks the target
 * static method, and six untyped slots carry its arguments. The slots are cast only when the click
 * happens, so a wrong object shows up then as a ClassCastException, and a null in a slot cast to a
 * non-null type throws a NullPointerException. The meaning of each slot depends on the action, so
 * the caller must fill them in the order the chosen branch reads them.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Forwards the click to the screen handler selected by action.
class PushArticleClickHandler(
    val host: Any?,
    val first: Any?,
    val second: Serializable?,
    val third: Any?,
    val fourth: Serializable?,
    val fifth: Any?,
    val action: Int,
) : View.OnClickListener {

    /**
     * Fixes action to 1 and stores host in the host slot, so branch 1 gets the arguments back in
     * this constructor's own order, with the activity fourth.
     */
    constructor(
        first: Ref.ObjectRef<String>?,
        second: Ref.ObjectRef<String>?,
        third: Ref.ObjectRef<String>?,
        host: DraftPushArticleAty?,
        fourth: Ref.ObjectRef<String>?,
        fifth: Ref.ObjectRef<String>?,
    ) : this(host, first, second, third, fourth, fifth, 1)

    override fun onClick(v: View) {
        // Codes 10 and above, and all negative codes, fall through to the PushEvaluationAty
        // branch.
        when (action) {
            // Codes 0, 2, 4, 6, 7, 9 and the default share one layout: host is the activity, first
            // a TextView, second to fourth BooleanRefs and fifth the BottomSheetDialog.
            0 -> DraftPushArticleAty.onSettingConfirmClick(
                host as DraftPushArticleAty,
                first as TextView,
                second as Ref.BooleanRef,
                third as Ref.BooleanRef,
                fourth as Ref.BooleanRef,
                fifth as BottomSheetDialog,
                v,
            )

            // Casts to Ref.ObjectRef<String> check only the Ref class, not the element type, so a
            // wrong element fails later, where the string is read.
            1 -> DraftPushArticleAty.onTimeTabClick(
                first as Ref.ObjectRef<String>,
                second as Ref.ObjectRef<String>,
                third as Ref.ObjectRef<String>,
                host as DraftPushArticleAty,
                fourth as Ref.ObjectRef<String>,
                fifth as Ref.ObjectRef<String>,
                v,
            )

            2 -> PushArticleAty.onSendTimeConfirmClick(
                host as PushArticleAty,
                first as TextView,
                second as Ref.BooleanRef,
                third as Ref.BooleanRef,
                fourth as Ref.BooleanRef,
                fifth as BottomSheetDialog,
                v,
            )

            // Codes 3, 5 and 8 shift the roles: host holds a string ref and third holds the
            // activity.
            3 -> PushArticleAty.onDateTabSelected(
                host as Ref.ObjectRef<String>,
                first as Ref.ObjectRef<String>,
                second as Ref.ObjectRef<String>,
                third as PushArticleAty,
                fourth as Ref.ObjectRef<String>,
                fifth as Ref.ObjectRef<String>,
                v,
            )

            4 -> PushArticleAty1.onConfirmSendTimeClick(
                host as PushArticleAty1,
                first as TextView,
                second as Ref.BooleanRef,
                third as Ref.BooleanRef,
                fourth as Ref.BooleanRef,
                fifth as BottomSheetDialog,
                v,
            )

            5 -> PushArticleAty1.onTimeTabClick(
                host as Ref.ObjectRef<String>,
                first as Ref.ObjectRef<String>,
                second as Ref.ObjectRef<String>,
                third as PushArticleAty1,
                fourth as Ref.ObjectRef<String>,
                fifth as Ref.ObjectRef<String>,
                v,
            )

            6 -> PushDraftArticleAty.onConfirmSendTimeClick(
                host as PushDraftArticleAty,
                first as TextView,
                second as Ref.BooleanRef,
                third as Ref.BooleanRef,
                fourth as Ref.BooleanRef,
                fifth as BottomSheetDialog,
                v,
            )

            7 -> PushNewArticleAty.onConfirmSettingClick(
                host as PushNewArticleAty,
                first as TextView,
                second as Ref.BooleanRef,
                third as Ref.BooleanRef,
                fourth as Ref.BooleanRef,
                fifth as BottomSheetDialog,
                v,
            )

            8 -> PushNewArticleAty.onTimeTabClick(
                host as Ref.ObjectRef<String>,
                first as Ref.ObjectRef<String>,
                second as Ref.ObjectRef<String>,
                third as PushNewArticleAty,
                fourth as Ref.ObjectRef<String>,
                fifth as Ref.ObjectRef<String>,
                v,
            )

            9 -> PushDraftEvaluationAty.onConfirmSettingClick(
                host as PushDraftEvaluationAty,
                first as TextView,
                second as Ref.BooleanRef,
                third as Ref.BooleanRef,
                fourth as Ref.BooleanRef,
                fifth as BottomSheetDialog,
                v,
            )

            else -> PushEvaluationAty.onConfirmSettingClick(
                host as PushEvaluationAty,
                first as TextView,
                second as Ref.BooleanRef,
                third as Ref.BooleanRef,
                fourth as Ref.BooleanRef,
                fifth as BottomSheetDialog,
                v,
            )
        }
    }
}
