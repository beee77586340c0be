/*
 * Forwards a click, with two text views and a shared flag, to PushNewArticleAty's
 * onGlobalVisibleClick or onNotGlobalClick.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PushNewArticleToggleListener(
    val activity: PushNewArticleAty,
    val first: TextView,
    val second: TextView,
    val third: Ref.BooleanRef,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only kind 0 picks onGlobalVisibleClick; any other value picks onNotGlobalClick.
        when (kind) {
            0 -> PushNewArticleAty.onGlobalVisibleClick(activity, first, second, third, v)
            else -> PushNewArticleAty.onNotGlobalClick(activity, first, second, third, v)
        }
    }
}
