package com.dratarex.pingwu_android.widget.zoomsuspension

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The user page's coordinator: header and tab bar collapse and pin as CoordinatorLayout does. */
class CustomCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr)
