package com.dratarex.pingwu_android.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Play/pause button that morphs between its two icons in four steps. While playing it shows the
 * pause bars; on pause the bars close up and then turn into the play triangle, on play the
 * triangle turns back and the bars part. A tap switches it.
 */
class PlayAndPauseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val leftPath = Path()
    private val rightPath = Path()
    /** 1 = bars apart, 0 = bars closed up. */
    private var gap = 1f
    /** 0 = bars, 1 = triangle. */
    private var morph = 0f
    var isPlaying = true
        private set

    init {
        setOnClickListener { if (isPlaying) pause() else play() }
    }

    fun pause() {
        isPlaying = false
        AnimatorSet().apply { playSequentially(animator(0, 1f, 0f), animator(1, 0f, 1f)); start() }
    }

    fun play() {
        isPlaying = true
        AnimatorSet().apply { playSequentially(animator(2, 1f, 0f), animator(3, 0f, 1f)); start() }
    }

    private fun animator(kind: Int, from: Float, to: Float): ValueAnimator =
        ValueAnimator.ofFloat(from, to).setDuration(150).apply { addUpdateListener(PlayAndPauseAnimatorListener(this@PlayAndPauseView, kind)) }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height) * 0.5f
        val left = (width - size) / 2
        val top = (height - size) / 2
        val barWidth = size / 3 + size / 6 * (1 - gap)
        // Each half is a quad; at morph 1 the two halves make one triangle pointing right.
        val mid = size / 2 * morph
        leftPath.reset()
        leftPath.moveTo(left, top)
        leftPath.lineTo(left + barWidth + (size / 2 - barWidth) * morph, top + mid / 2)
        leftPath.lineTo(left + barWidth + (size / 2 - barWidth) * morph, top + size - mid / 2)
        leftPath.lineTo(left, top + size)
        leftPath.close()
        rightPath.reset()
        val rightStart = left + size - barWidth - (size / 2 - barWidth) * morph
        rightPath.moveTo(rightStart, top + mid / 2)
        rightPath.lineTo(left + size, top + mid)
        rightPath.lineTo(left + size, top + size - mid)
        rightPath.lineTo(rightStart, top + size - mid / 2)
        rightPath.close()
        canvas.drawPath(leftPath, paint)
        canvas.drawPath(rightPath, paint)
    }

    companion object {
        @JvmStatic
        fun onFirstAnimatorUpdate(view: PlayAndPauseView, animator: ValueAnimator) {
            view.gap = animator.animatedValue as Float
            view.invalidate()
        }

        @JvmStatic
        fun onSecondAnimatorUpdate(view: PlayAndPauseView, animator: ValueAnimator) {
            view.morph = animator.animatedValue as Float
            view.invalidate()
        }

        @JvmStatic
        fun onThirdAnimatorUpdate(view: PlayAndPauseView, animator: ValueAnimator) {
            view.morph = animator.animatedValue as Float
            view.invalidate()
        }

        @JvmStatic
        fun onFourthAnimatorUpdate(view: PlayAndPauseView, animator: ValueAnimator) {
            view.gap = animator.animatedValue as Float
            view.invalidate()
        }
    }
}
