/*
 * Draws the list's items stacked around the centre row and moves them with one pixel offset, where
 * item i sits in the centre at offset i * itemHeight. Dragging changes offset directly. Releasing
 * hands it to a Scroller, either as a fling that ends on an item boundary or as a short scroll to
 * the nearest item. computeScroll copies the scroller's position into offset on each frame. When
 * the scroller finishes, settle rounds offset to an item and stores currentPosition, calling the
 * listener only if the position changed. Items are shown through dataFormat when set, otherwise
 * through toString.
 */
package com.dratarex.pingwu_android.widget.time

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import com.dratarex.pingwu_android.util.DensityUtil
import java.text.Format

/**
 * Vertical wheel of items: drag or fling, it settles on one item, which is drawn larger and
 * darker in the middle, and reports it to the OnWheelChangeListener.
 */
open class WheelPicker<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnWheelChangeListener<in T> {
        fun onWheelSelected(item: T, position: Int)
    }

    private var dataList: List<T> = emptyList()
    private var dataFormat: Format? = null
    private var maxWidthText: String? = null
    private var listener: OnWheelChangeListener<T>? = null
    private var currentPosition = 0
    /**
     * Two items show above the centre row and two below it; onMeasure sizes the view to these five
     * rows.
     */
    private val halfVisibleItemCount = 2
    private val itemHeight = DensityUtil.dp2Px(40)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val textSize = DensityUtil.dp2Px(16).toFloat()
    private val selectedTextSize = DensityUtil.dp2Px(18).toFloat()

    /** Scroll offset in pixels: item i is centred when offset == i * itemHeight. */
    private var offset = 0
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private val maxFling = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity

    fun setDataList(list: List<T>) {
        dataList = list
        // currentPosition is pulled back inside the new list, and an empty list gives 0. offset
        // snaps to that position, and the listener is not called here.
        if (currentPosition > list.size - 1) currentPosition = (list.size - 1).coerceAtLeast(0)
        offset = currentPosition * itemHeight
        requestLayout()
        invalidate()
    }

    fun getDataList(): List<T> = dataList

    fun setDataFormat(format: Format?) {
        dataFormat = format
        invalidate()
    }

    fun setItemMaximumWidthText(text: String?) {
        maxWidthText = text
        requestLayout()
    }

    fun setOnWheelChangeListener(listener: OnWheelChangeListener<T>?) {
        this.listener = listener
    }

    fun getCurrentPosition(): Int = currentPosition

    fun setCurrentPosition(position: Int, smoothScroll: Boolean) {
        if (dataList.isEmpty()) return
        // Out-of-range positions are clamped; for example, 12 in a 10-item list becomes 9.
        val target = position.coerceIn(0, dataList.size - 1)
        if (!scroller.isFinished) scroller.forceFinished(true)
        if (smoothScroll) {
            // The smooth path ends in computeScroll, which calls settle when the scroller
            // finishes; the direct path settles at once. Both paths report through settle, so the
            // listener hears only a real change.
            scroller.startScroll(0, offset, 0, target * itemHeight - offset)
            postInvalidateOnAnimation()
        } else {
            offset = target * itemHeight
            settle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textPaint.textSize = selectedTextSize
        // The width comes from maxWidthText when it is set, otherwise from the widest formatted
        // item. Both are measured at the larger selected size, with 24dp added.
        val widest = maxWidthText?.let { textPaint.measureText(it) }
            ?: dataList.maxOfOrNull { textPaint.measureText(text(it)) } ?: 0f
        val width = widest.toInt() + paddingLeft + paddingRight + DensityUtil.dp2Px(24)
        // Five rows plus padding: with 40dp rows, the view asks for 200dp of height.
        val height = itemHeight * (halfVisibleItemCount * 2 + 1) + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (dataList.isEmpty()) return
        val centerY = height / 2f
        val centerX = width / 2f
        // first is the index one row above the visible top, and the loop covers seven indices, one
        // spare at each end. For example, offset 120 with 40px rows centres item 3 and draws
        // indices 0 to 6; indices outside the list are skipped.
        val first = offset / itemHeight - halfVisibleItemCount - 1
        for (i in first..first + halfVisibleItemCount * 2 + 2) {
            if (i < 0 || i >= dataList.size) continue
            val y = centerY + i * itemHeight - offset
            val distance = Math.abs(y - centerY)
            // An item is drawn as selected while its centre is within half a row of the view's
            // centre.
            val selected = distance < itemHeight / 2f
            textPaint.textSize = if (selected) selectedTextSize else textSize
            textPaint.color = if (selected) Color.parseColor("#333333") else Color.parseColor("#999999")
            val metrics = textPaint.fontMetrics
            canvas.drawText(text(dataList[i]), centerX, y - (metrics.ascent + metrics.descent) / 2, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no data the touch is not consumed, so it can go to other views.
        if (dataList.isEmpty()) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) scroller.forceFinished(true)
                lastY = event.y
                // Stops parent views from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up raises offset. The clamp allows half a row of overshoot
                // past either end. For example, with 10 items of 40px, offset stays between -20
                // and 380, and the release snaps back inside.
                offset = (offset + (lastY - event.y).toInt()).coerceIn(-itemHeight / 2, (dataList.size - 1) * itemHeight + itemHeight / 2)
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The velocity is in pixels per second, capped at maxFling. It is negated for the
                // fling, because moving the finger down lowers offset.
                tracker.computeCurrentVelocity(1000, maxFling.toFloat())
                val velocity = tracker.yVelocity.toInt()
                if (Math.abs(velocity) > minFling) {
                    // The fling is bounded by the first and last item. For example, a finalY of
                    // 173 with 40px rows rounds to 4, giving 160.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, (dataList.size - 1) * itemHeight)
                    // The fling ends on an item boundary.
                    scroller.finalY = Math.round(scroller.finalY / itemHeight.toFloat()) * itemHeight
                } else {
                    // On a slow release, the wheel scrolls to the nearest item; for example,
                    // offset 73 rounds 1.825 up to item 2, so it scrolls to 80.
                    val target = Math.round(offset / itemHeight.toFloat()).coerceIn(0, dataList.size - 1)
                    scroller.startScroll(0, offset, 0, target * itemHeight - offset)
                }
                postInvalidateOnAnimation()
                // The tracker is recycled and cleared, so the next gesture obtains a new one.
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY
            // settle runs once, when the scroller reports it has finished; until then another
            // frame is requested.
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }

    private fun settle() {
        if (dataList.isEmpty()) return
        // Rounding also absorbs the drag overshoot. For example, -20 over 40 rounds to 0, and 380
        // over 40 rounds to 10, which is clamped to 9 in a 10-item list.
        val position = Math.round(offset / itemHeight.toFloat()).coerceIn(0, dataList.size - 1)
        offset = position * itemHeight
        invalidate()
        if (position != currentPosition) {
            currentPosition = position
            listener?.onWheelSelected(dataList[position], position)
        }
    }

    private fun text(item: T): String = dataFormat?.format(item) ?: item.toString()
}
