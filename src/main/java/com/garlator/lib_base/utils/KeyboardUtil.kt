/*
 * Hides and shows the soft keyboard through the system InputMethodManager. Hiding needs a window
 * token, which comes from a view. Showing needs that view focused first.
 */
package com.garlator.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    private fun imm(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard of the activity's focused view. */
    fun hideSoftInput(activity: Activity?) {
        activity ?: return
        // With nothing focused, the decor view still supplies the window token.
        val view = activity.currentFocus ?: activity.window.decorView
        imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftInput(context: Context, view: View) {
        imm(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(context: Context, view: View) {
        // Making the view focusable lets requestFocus succeed on a view that starts out
        // unfocusable.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Shows the keyboard for a view that is only just laid out (e.g. a rich editor). */
    fun showSoftInputKey(context: Context?, view: View) {
        context ?: return
        view.requestFocus()
        // The 200 ms delay gives the view time to attach and lay out before the keyboard is
        // requested.
        view.postDelayed({ imm(context).showSoftInput(view, InputMethodManager.SHOW_FORCED) }, 200)
    }

    fun toggleSoftInput(context: Context, view: View) {
        view.requestFocus()
        // A toggle hides a keyboard that is shown and shows one that is hidden.
        @Suppress("DEPRECATION")
        imm(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
