/*
 * Forwards a click, with two text views and a shared flag, to PushArticleAty's global or private
 * option handler.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PushArticleToggleListener(
    val activity: PushArticleAty,
    val first: TextView,
    val second: TextView,
    val third: Ref.BooleanRef,
    val variant: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only variant 0 picks the global handler; any other value picks the private one.
        when (variant) {
            0 -> PushArticleAty.onGlobalOptionClick(activity, first, second, third, v)
            else -> PushArticleAty.onPrivateOptionClick(activity, first, second, third, v)
        }
    }
}
