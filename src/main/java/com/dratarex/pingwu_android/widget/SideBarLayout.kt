/*
 * Draws a fixed column of 27 labels, A to Z and then "#", and turns touches into label picks.
 * onTouchEvent maps the touch's y to a row and stores it in selected. It calls the listener set
 * through setSideBarLayout only when that row changes, and onDraw colours the selected row.
 * Lifting or cancelling the touch resets selected to -1, so no row stays highlighted. Drawing and
 * hit-testing both split the padded height into 27 equal rows, so they agree on which row is
 * where.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dratarex.pingwu_android.util.DensityUtil

/** A-Z (and #) index down the side of a list: touching or sliding over a letter reports it. */
class SideBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSideBarLayoutListener {
        fun onSideBarScrollUpdateItem(word: String?)
    }

    private val words = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = DensityUtil.dp2Px(11).toFloat()
    }
    private var selected = -1
    private var listener: OnSideBarLayoutListener? = null

    fun setSideBarLayout(listener: OnSideBarLayoutListener) {
        this.listener = listener
    }

    /**
     * Asks for 20dp of width and 16dp of height per label, plus padding; resolveSize lets the
     * parent's spec override either.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(DensityUtil.dp2Px(20) + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(DensityUtil.dp2Px(16) * words.size + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val itemHeight = (height - paddingTop - paddingBottom) / words.size.toFloat()
        for (i in words.indices) {
            paint.color = if (i == selected) Color.parseColor("#4DB556") else Color.parseColor("#666666")
            // The baseline is the row's middle minus half of (ascent + descent); since ascent is
            // negative, this centres the glyphs in the row.
            val y = paddingTop + itemHeight * i + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(words[i], width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val itemHeight = (height - paddingTop - paddingBottom) / words.size.toFloat()
                // For example, with 540px between the paddings each row is 20px, so a touch 45px
                // below paddingTop picks row 2, "C". coerceIn keeps a finger dragged past either
                // end on the first or last label.
                val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, words.size - 1)
                if (index != selected) {
                    selected = index
                    invalidate()
                    listener?.onSideBarScrollUpdateItem(words[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = -1
                invalidate()
            }
        }
        // Returning true claims the whole gesture, so later MOVE and UP events keep arriving here.
        return true
    }
}
