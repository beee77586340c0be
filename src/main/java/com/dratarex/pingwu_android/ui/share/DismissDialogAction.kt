/*
 * Callback that dismisses whatever dialog the shared reference holds when invoked.
 */
package com.dratarex.pingwu_android.ui.share

import android.app.Dialog
import kotlin.jvm.internal.Ref

class DismissDialogAction(private val dialog: Ref.ObjectRef<Dialog?>) : () -> Unit {
    override fun invoke() {
        dialog.element!!.dismiss()
    }
}
