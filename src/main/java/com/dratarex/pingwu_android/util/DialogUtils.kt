/*
 * Shows a confirm dialog before an unfollow. unfollow inflates the layout, shows the dialog, sizes
 * its window, fills in the title, and wires the two buttons to onCancelClick and onConfirmClick.
 */
package com.dratarex.pingwu_android.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratarex.pingwu_android.R

class DialogUtils {
    companion object {
        /** Asks before unfollowing name; callBack runs only on confirm, cancel just closes. */
        fun unfollow(context: Context, name: String?, callBack: () -> Unit) {
            val view = LayoutInflater.from(context).inflate(R.layout.unfollow_dialog_show, null, false)
            val dialog = AlertDialog.Builder(context).setView(view).create()
            // A transparent window background leaves only what the inflated layout draws itself.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.show()
            // Sized after show, because show applies the dialog's default size. The width is four
            // fifths of the screen, so 1080 px gives 864.
            dialog.window?.setLayout(context.resources.displayMetrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A null name shows as empty quotes.
            view.findViewById<TextView>(R.id.title_tv).text = "确定不再关注“${name ?: ""}”吗？"
            view.findViewById<TextView>(R.id.cancel_tx).setOnClickListener { onCancelClick(dialog, it) }
            view.findViewById<TextView>(R.id.sure_tx).setOnClickListener { onConfirmClick(dialog, callBack, it) }
        }

        fun onCancelClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        fun onConfirmClick(dialog: AlertDialog, callBack: () -> Unit, view: View) {
            dialog.dismiss()
            // The dialog is closed before the callback runs.
            callBack()
        }
    }
}
