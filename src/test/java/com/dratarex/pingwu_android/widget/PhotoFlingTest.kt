/*
 * Feeds a synthetic swipe to a GestureDetector wired to GestureListener over photo.a in mode 0.
 * The PhotoView's single-fling listener must then fire exactly once with a positive x velocity.
 */
package com.dratarex.pingwu_android.widget

import android.app.Application
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import cc.shinichi.library.view.photoview.PhotoView
import gesture.GestureListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A one-finger fling over a photo at its base scale, read through the photo gestures (mode 0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoFlingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aOneFingerFlingReachesThePhotosFlingListener() {
        val photo = PhotoView(context)
        val flings = ArrayList<Float>()
        photo.setOnSingleFlingListener { _, _, velocityX, _ ->
            flings.add(velocityX)
            true
        }
        val detector = GestureDetector(context, GestureListener(photo.a, 0))
        val start = SystemClock.uptimeMillis()
        // A swipe from left to right, 600 px in 60 ms.
        detector.onTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100f, 500f, 0))
        // Five moves, each 100 px further right and 10 ms later, take x from 100 to 600; the up at
        // 700 and 60 ms completes the 600 px swipe, so the x velocity is positive.
        for (step in 1..5) {
            detector.onTouchEvent(MotionEvent.obtain(start, start + step * 10L, MotionEvent.ACTION_MOVE, 100f + step * 100f, 500f, 0))
        }
        val handled = detector.onTouchEvent(MotionEvent.obtain(start, start + 60L, MotionEvent.ACTION_UP, 700f, 500f, 0))
        // True means the detector consumed the up as a fling and passed it on.
        assertTrue(handled)
        assertEquals(1, flings.size)
        assertTrue(flings[0] > 0f)
    }
}
