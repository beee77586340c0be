/*
 * Shows short or long toasts, optionally centred. It shows nothing when there is no context or no
 * text.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast

object ToastUtil {

    fun showShort(context: Context?, msg: String?) {
        show(context, msg, Toast.LENGTH_SHORT)
    }

    fun showLong(context: Context?, msg: String?) {
        show(context, msg, Toast.LENGTH_LONG)
    }

    fun showLongInCenter(context: Context?, msg: String?) {
        // show returns null when it skipped the toast, so there is nothing to centre.
        val toast = show(context, msg, Toast.LENGTH_LONG) ?: return
        toast.setGravity(Gravity.CENTER, 0, 0)
    }

    private fun show(context: Context?, msg: String?, duration: Int): Toast? {
        if (context == null || msg.isNullOrEmpty()) return null
        // Using the application context keeps the toast from holding on to an activity.
        val toast = Toast.makeText(context.applicationContext, msg, duration)
        toast.show()
        return toast
    }
}
