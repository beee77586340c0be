/*
 * Forwards a click, with two text views and a shared flag, to PushDraftArticleAty's global or
 * private visibility handler.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PushDraftArticleToggleListener(
    val activity: PushDraftArticleAty,
    val first: TextView,
    val second: TextView,
    val third: Ref.BooleanRef,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only type 0 picks the global handler; any other value picks the private one.
        when (type) {
            0 -> PushDraftArticleAty.onGlobalVisibilityClick(activity, first, second, third, v)
            else -> PushDraftArticleAty.onPrivateVisibilityClick(activity, first, second, third, v)
        }
    }
}
