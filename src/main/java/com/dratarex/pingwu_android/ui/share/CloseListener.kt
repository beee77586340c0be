package com.dratarex.pingwu_android.ui.share

import android.app.Dialog

/**
 * The share view's close action: dismisses the dialog that holds it.
 */
class CloseListener(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
