/*
 * Decides per gesture whether the nearest ViewPager2 ancestor may intercept touches. On down, it
 * blocks interception by all parents. On a move past touch slop, it releases the block if the
 * motion runs across the pager's axis. Otherwise it keeps the block only while the first child can
 * still scroll that way. It never intercepts itself: every path returns the FrameLayout default.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a horizontally scrolling child inside a ViewPager2: while the child can still scroll the
 * way the finger moves, the pager is kept from taking the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the ancestors; with no pager the view behaves like a plain FrameLayout.
            var v = parent
            while (v != null && v !is ViewPager2) v = v.parent
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val child = getChildAt(0) ?: return false
        // A finger moving right (delta > 0) asks whether the content can scroll toward its start,
        // which is direction -1.
        val direction = -delta.sign.toInt()
        // Orientation 0 is ViewPager2.ORIENTATION_HORIZONTAL.
        return if (orientation == 0) child.canScrollHorizontally(direction) else child.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val orientation = parentViewPager?.orientation ?: return super.onInterceptTouchEvent(e)
        // A child that can't scroll either way leaves the pager free to page.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return super.onInterceptTouchEvent(e)
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Motion along the pager's axis is halved to favour the cross axis. In a horizontal
            // pager, dx 30 and dy 20 give 15 against 20, so the move counts as vertical.
            val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isHorizontal == (scaledDy > scaledDx)) {
                    // Across the pager's direction: let the pager's parents decide.
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // The block stays only while the child can scroll in the finger's direction,
                    // so at the child's edge the pager takes over.
                    parent.requestDisallowInterceptTouchEvent(canChildScroll(orientation, if (isHorizontal) dx else dy))
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
