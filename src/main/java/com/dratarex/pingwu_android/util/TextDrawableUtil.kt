package com.dratarex.pingwu_android.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class TextDrawableUtil {
    /** The drawable with its bounds set to its own size, ready for TextView.setCompoundDrawables. */
    fun getTextDrawables(context: Context, resId: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }
}
