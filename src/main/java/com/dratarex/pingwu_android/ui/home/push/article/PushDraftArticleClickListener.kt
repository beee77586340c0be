/*
 * Forwards a click, with the shared PopupWindow holder, to PushDraftArticleAty's type or label
 * select handler.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

class PushDraftArticleClickListener(
    val activity: PushDraftArticleAty,
    val first: Ref.ObjectRef<PopupWindow>,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only mode 0 picks the type handler; any other value picks the label handler.
        when (mode) {
            0 -> PushDraftArticleAty.onTypeSelectClick(activity, first, v)
            else -> PushDraftArticleAty.onLabelSelectClick(activity, first, v)
        }
    }
}
