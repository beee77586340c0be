/*
 * Forwards a click, with the shared PopupWindow holder, to PushNewArticleAty's type or label
 * select handler.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

class PushNewArticleClickListener(
    val activity: PushNewArticleAty,
    val first: Ref.ObjectRef<PopupWindow>,
    val option: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only option 0 picks the type handler; any other value picks the label handler.
        when (option) {
            0 -> PushNewArticleAty.onTypeSelectClick(activity, first, v)
            else -> PushNewArticleAty.onLabelSelectClick(activity, first, v)
        }
    }
}
