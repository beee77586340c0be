// Stand-in for XPopup's zoomable image view (com.lxj.xpopup.photoview): not served here.
package com.lxj.xpopup.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image view that zooms with two fingers (1x to 3x) and resets on a double tap. */
open class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /** Current zoom, 1 when the image is shown whole. */
    var scale = 1f
        private set

    private val zoom = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (scale * detector.scaleFactor).coerceIn(1f, 3f)
            val factor = target / scale
            scale = target
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // A double tap always goes back to 1x in this stub; PhotoView instead steps from 1x to its
        // medium zoom, then to its maximum, and only then back to 1x.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            scale = 1f
            zoom.reset()
            applyZoom()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    private fun applyZoom() {
        if (scale == 1f) {
            scaleType = ScaleType.FIT_CENTER
        } else {
            val base = Matrix()
            val d = drawable
            if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
                val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
                base.postScale(fit, fit)
                base.postTranslate((width - d.intrinsicWidth * fit) / 2f, (height - d.intrinsicHeight * fit) / 2f)
            }
            base.postConcat(zoom)
            scaleType = ScaleType.MATRIX
            imageMatrix = base
        }
    }

    /**
     * Only pinch zoom and taps are handled here; unlike PhotoView, a one-finger drag doesn't pan
     * the zoomed image.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        return true
    }
}
