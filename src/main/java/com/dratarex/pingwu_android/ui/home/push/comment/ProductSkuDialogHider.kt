/*
 * Hides the SKU dialog's loading view whenever it is invoked, and returns true whatever the input.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import android.app.Dialog
import android.view.View
import com.dratarex.pingwu_android.R
import kotlin.jvm.functions.Function1

internal class ProductSkuDialogHider(
    private val dialog: Dialog
) : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        dialog.findViewById<View>(R.id.load_sku).visibility = View.GONE
        return true
    }
}
