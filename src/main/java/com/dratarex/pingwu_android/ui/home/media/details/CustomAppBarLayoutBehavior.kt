/*
 * Gates AppBarLayout.Behavior on one flag that starts true and changes only through setEnabled.
 * While it is true, each override defers to the superclass. While it is false, the override turns
 * down nested scroll starts, touch interception and touch handling, so the app bar neither scrolls
 * nor drags.
 */
package com.dratarex.pingwu_android.ui.home.media.details

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour that the screens switch off while a video plays: disabled, the app bar
 * neither follows nested scrolls nor drags.
 */
class CustomAppBarLayoutBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Because && short-circuits, the superclass is not called at all while disabled, and false
     * refuses the nested scroll that is starting.
     */
    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View,
        target: View, nestedScrollAxes: Int, type: Int
    ): Boolean = enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        enabled && super.onInterceptTouchEvent(parent, child, ev)

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        enabled && super.onTouchEvent(parent, child, ev)
}
