// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller): not served here. Own
// code written from how the app uses it: a vertical container whose children (a web view, lists,
// plain views) are laid out one after another at full height and scrolled together as one page.
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

open class ConsecutiveScrollerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var scrollListener: OnScrollChangeListener? = null
    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val maxFling = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private var downY = 0f
    private var dragging = false
    private var contentHeight = 0
    private var scrollState = SCROLL_STATE_IDLE

    fun setOnVerticalScrollChangeListener(listener: OnScrollChangeListener?) {
        scrollListener = listener
    }

    /** Re-checks the layout after a child changed size; [reset] also clamps the scroll into range. */
    fun b(force: Boolean, reset: Boolean) {
        if (force || reset) requestLayout()
        if (reset) scrollTo(0, scrollY)
    }

    /** Scrolls so that [view], a child or a view inside one, starts at the top of this layout. */
    fun scrollToView(view: View) {
        var top = 0
        var v: View = view
        while (v !== this) {
            top += v.top
            v = v.parent as? View ?: return
        }
        if (!scroller.isFinished) scroller.abortAnimation()
        scrollTo(0, top - paddingTop)
    }

    private val maxScrollY: Int
        get() = (contentHeight - (height - paddingTop - paddingBottom)).coerceAtLeast(0)

    /**
     * Each visible child is measured at its unbounded height, so a list or web view child lays out
     * all of its content here. The library's layout instead sizes such scrolling children to its
     * own height and scrolls them inside.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var total = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin, lp.width)
            val childHeight = if (lp.height >= 0) {
                MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
            } else {
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            child.measure(childWidth, childHeight)
            total += child.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        contentHeight = total
        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> total + paddingTop + paddingBottom
            MeasureSpec.AT_MOST -> minOf(total + paddingTop + paddingBottom, MeasureSpec.getSize(heightMeasureSpec))
            else -> MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            top += lp.topMargin
            val left = paddingLeft + lp.leftMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            top += child.measuredHeight + lp.bottomMargin
        }
        if (scrollY > maxScrollY) scrollTo(0, maxScrollY)
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(0, y.coerceIn(0, maxScrollY))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrollChange(this, t, oldt, scrollState)
    }

    override fun canScrollVertically(direction: Int): Boolean =
        if (direction < 0) scrollY > 0 else scrollY < maxScrollY

    /**
     * This stub takes no part in nested scrolling and only intercepts a vertical drag past the
     * touch slop, whereas the library's layout also acts as a nested scrolling parent and child.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.y - downY) > touchSlop) {
                dragging = true
                lastY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = (lastY - ev.y).toInt()
                if (!dragging && abs(ev.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    scrollState = SCROLL_STATE_DRAGGING
                    scrollTo(0, scrollY + dy)
                    lastY = ev.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maxFling.toFloat())
                val velocity = -tracker.yVelocity.toInt()
                if (dragging && abs(velocity) > minFling && ev.actionMasked == MotionEvent.ACTION_UP) {
                    scrollState = SCROLL_STATE_SETTLING
                    scroller.fling(0, scrollY, 0, velocity, 0, 0, 0, maxScrollY)
                    postInvalidateOnAnimation()
                } else {
                    scrollState = SCROLL_STATE_IDLE
                }
                dragging = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            postInvalidateOnAnimation()
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            scrollState = SCROLL_STATE_IDLE
            scrollListener?.onScrollChange(this, scrollY, scrollY, scrollState)
        }
    }

    /**
     * Children get plain margin params, so the library's own child attributes, such as sticky or
     * consecutive flags, are not read here and no child sticks to the top.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    /** Told of every vertical scroll of the layout: the scroll now, the one before, and the scroll state. */
    fun interface OnScrollChangeListener {
        fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int)
    }

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1
        const val SCROLL_STATE_SETTLING = 2
    }
}
