/*
 * Forwards a click, with the shared PopupWindow holder, to PushArticleAty's type or label pick
 * handler.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

class PushArticleClickListener(
    val activity: PushArticleAty,
    val ref: Ref.ObjectRef<PopupWindow>,
    val which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 picks the type handler; every other value picks the label handler.
        when (which) {
            0 -> PushArticleAty.onTypePickClick(activity, ref, v)
            else -> PushArticleAty.onLabelPickClick(activity, ref, v)
        }
    }
}
