/*
 * Hides the dialog's loading indicator when invoked with any argument, and always returns true.
 */
package com.dratarex.pingwu_android.ui.home.details

import android.app.Dialog
import android.view.View
import com.dratarex.pingwu_android.R

class ProductSkuDialogDismissCallback(private val dialog: Dialog) : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        dialog.findViewById<View>(R.id.iv_select_loading)
            .setVisibility(View.GONE)
        return true
    }
}
