/*
 * Call setDragCloseViews before feeding any events, because handleEvent ignores everything until
 * both views are set. Across calls the helper keeps the down point and time, whether the gesture
 * became a drag, whether it moved past the touch slop, and whether a spring-back or close
 * animation is running; while one runs, every event is swallowed. The listener hears dragStart
 * once per drag and dragging on each frame. The drag then ends with dragCancel after the
 * spring-back, or with dragClose, after which the helper itself finishes the activity unless
 * shared-element mode is on.
 */
package com.dratarex.pingwu_android.ui.album.weight

import android.animation.ValueAnimator
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Drag-down-to-close for full-screen previews. The screen feeds every touch event through
 * handleEvent; a downward drag moves and shrinks the child view and fades the parent's
 * background. Let go past a quarter of the parent's height, the screen closes; otherwise the
 * child springs back. Taps and long presses that are no drag go to the click listener.
 */
class DragCloseHelper(private val activity: Activity) {

    interface DragCloseListener {
        /** True while the content wants the gesture itself (zoomed image, scrolling pager). */
        fun intercept(): Boolean
        fun dragStart()
        /**
         * percent is the downward offset over the parent's height, capped at 1; for example, 300
         * px down in a 1200 px parent gives 0.25.
         */
        fun dragging(percent: Float)
        fun dragCancel()
        /**
         * With isShareElementMode true, this is called at once with no slide, so finishing the
         * screen is up to the listener; with false, it comes after the slide-out, just before the
         * helper finishes the activity.
         */
        fun dragClose(isShareElementMode: Boolean)
    }

    interface ClickListeners {
        /**
         * isLongClick is decided at lift-off, from how long the finger stayed down, not while it
         * is held.
         */
        fun onClick(view: View, isLongClick: Boolean)
    }

    /** In shared-element mode the listener finishes the screen with its return transition. */
    var isShareElementMode = false

    private var parentView: View? = null
    private var childView: View? = null
    private var dragCloseListener: DragCloseListener? = null
    private var clickListeners: ClickListeners? = null

    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    /**
     * Compared with the time between down and up; a tap held at least this long is reported as a
     * long click.
     */
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    private var dragging = false
    /**
     * Set past the touch slop, on a second finger, or while the content intercepts; a gesture that
     * moved never produces a click.
     */
    private var moved = false
    /**
     * True from the start of a spring-back or close animation until its end.
     */
    private var animating = false

    fun setDragCloseViews(parent: View, child: View) {
        parentView = parent
        childView = child
    }

    fun setDragCloseListener(listener: DragCloseListener) {
        dragCloseListener = listener
    }

    fun setClickListeners(listener: ClickListeners) {
        clickListeners = listener
    }

    /**
     * Returns true while the event belongs to a drag: the screen then doesn't dispatch it further.
     */
    fun handleEvent(event: MotionEvent): Boolean {
        val parent = parentView ?: return false
        val child = childView ?: return false
        // Swallowing events mid-animation keeps a new touch from starting a drag on a half-moved
        // view.
        if (animating) return true
        // While content claims the gesture, events pass through untouched and the gesture can no
        // longer become a click; a drag already under way is not interrupted.
        if (dragCloseListener?.intercept() == true && !dragging) {
            moved = true
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                downTime = event.eventTime
                dragging = false
                moved = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger means zooming, not dragging
                moved = true
                if (dragging) {
                    resetBack(parent, child)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) moved = true
                // A drag starts only with one finger moving down more than the slop and more
                // steeply down than sideways; with a slop of 8, dy 30 and dx 10 start one, while
                // dy 30 and dx 40 don't.
                if (!dragging && event.pointerCount == 1 && dy > touchSlop && dy > abs(dx)) {
                    dragging = true
                    dragCloseListener?.dragStart()
                }
                if (dragging) {
                    // dy is clamped at 0, so moving above the start point leaves the view at its
                    // place instead of shrinking it upward; dx follows freely.
                    applyDrag(parent, child, event.rawX - downX, max(0f, dy))
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Only a real lift past a quarter of the height closes: in a 1200 px parent,
                    // more than 300 px. A cancel always springs back.
                    if (event.rawY - downY > parent.height / 4f && event.actionMasked == MotionEvent.ACTION_UP) {
                        close(parent, child)
                    } else {
                        resetBack(parent, child)
                    }
                    return true
                }
                if (!moved && event.actionMasked == MotionEvent.ACTION_UP) {
                    clickListeners?.onClick(child, event.eventTime - downTime >= longPressTimeout)
                }
            }
        }
        return false
    }

    /**
     * A zero height before layout gives 0; the cap at 1 keeps the scale from dropping below one
     * half.
     */
    private fun percentOf(parent: View, dy: Float): Float =
        if (parent.height == 0) 0f else min(1f, dy / parent.height)

    private fun applyDrag(parent: View, child: View, dx: Float, dy: Float) {
        val percent = percentOf(parent, dy)
        // percent 0.25 gives scale 0.875 and background alpha 191.
        val scale = 1f - percent / 2f
        child.translationX = dx
        child.translationY = dy
        child.scaleX = scale
        child.scaleY = scale
        // mutate() keeps this alpha change from reaching other drawables that share the
        // background's state.
        parent.background?.mutate()?.alpha = ((1f - percent) * 255).toInt()
        dragCloseListener?.dragging(percent)
    }

    /**
     * Runs the offset from where the finger left it back to zero through applyDrag, so scale, fade
     * and the dragging callback all return to 0 before dragCancel.
     */
    private fun resetBack(parent: View, child: View) {
        dragging = false
        val startX = child.translationX
        val startY = child.translationY
        animating = true
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 200
            addUpdateListener {
                val f = it.animatedValue as Float
                applyDrag(parent, child, startX * f, startY * f)
            }
            doOnEnd {
                animating = false
                dragCloseListener?.dragCancel()
            }
            start()
        }
    }

    /**
     * Slides the child from its current offset to the parent's bottom edge, keeping its sideways
     * offset.
     */
    private fun close(parent: View, child: View) {
        if (isShareElementMode) {
            dragCloseListener?.dragClose(true)
            return
        }
        val startY = child.translationY
        animating = true
        ValueAnimator.ofFloat(startY, parent.height.toFloat()).apply {
            duration = 200
            addUpdateListener { applyDrag(parent, child, child.translationX, it.animatedValue as Float) }
            doOnEnd {
                animating = false
                dragCloseListener?.dragClose(false)
                activity.finish()
                // Called right after finish, this turns off the window exit animation, since the
                // slide has already played.
                activity.overridePendingTransition(0, 0)
            }
            start()
        }
    }

    private fun ValueAnimator.doOnEnd(block: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = block()
        })
    }
}
