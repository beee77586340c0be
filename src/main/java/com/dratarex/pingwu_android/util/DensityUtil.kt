package com.dratarex.pingwu_android.util

import android.content.res.Resources

object DensityUtil {
    /** dp to whole pixels at the device density, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2Px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
