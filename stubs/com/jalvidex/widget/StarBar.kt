// Stand-in for the star-rating widget the app uses as com.jalvidex.widget.StarBar (its library is
// not served here). Own code: five stars drawn in code, filled up to the rating; a touch sets the
// rating to the star under the finger (whole stars, 1 to 5) and then counts as a click.
package com.jalvidex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

open class StarBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val spacing = 4 * density
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFB400.toInt() }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFDDDDDD.toInt() }
    private val star = Path()

    var starRating = 0f
        private set

    fun setStarRating(rating: Float) {
        starRating = rating.coerceIn(0f, STARS.toFloat())
        invalidate()
    }

    private fun starSize(): Float {
        val byWidth = (width - paddingLeft - paddingRight - spacing * (STARS - 1)) / STARS
        val byHeight = (height - paddingTop - paddingBottom).toFloat()
        return minOf(byWidth, byHeight).coerceAtLeast(0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = 16 * density
        val w = (size * STARS + spacing * (STARS - 1)).toInt() + paddingLeft + paddingRight
        val h = size.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = starSize()
        if (size <= 0f) return
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        for (i in 0 until STARS) {
            val left = paddingLeft + i * (size + spacing)
            buildStar(left, top, size)
            canvas.drawPath(star, emptyPaint)
            val fill = (starRating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(left, top, left + size * fill, top + size)
                canvas.drawPath(star, filledPaint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(left: Float, top: Float, size: Float) {
        star.reset()
        val cx = left + size / 2f
        val cy = top + size / 2f
        val outer = size / 2f
        val inner = outer * 0.45f
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val size = starSize()
                if (size > 0f) {
                    val index = ((event.x - paddingLeft) / (size + spacing)).toInt() + 1
                    setStarRating(index.coerceIn(1, STARS).toFloat())
                }
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val STARS = 5
    }
}
