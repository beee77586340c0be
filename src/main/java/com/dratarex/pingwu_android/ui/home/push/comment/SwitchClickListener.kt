/*
 * Routes a click to a dialog-close handler: type 0 goes to PushCommentsAty, any other type to
 * PushDraftCommentsAty.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import android.view.View
import kotlin.jvm.internal.Ref

class SwitchClickListener(
    val ref: Ref.ObjectRef<*>,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> PushCommentsAty.onDialogCloseClick(ref, view)
            else -> PushDraftCommentsAty.dismissDialogClick(ref, view)
        }
    }
}
