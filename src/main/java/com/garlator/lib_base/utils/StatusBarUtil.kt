/*
 * Sets the colour of an activity's status bar.
 */
package com.garlator.lib_base.utils

import android.app.Activity
import android.view.WindowManager

object StatusBarUtil {

    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // A translucent status bar ignores statusBarColor, and the window paints bar backgrounds
        // only when the next flag is added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
