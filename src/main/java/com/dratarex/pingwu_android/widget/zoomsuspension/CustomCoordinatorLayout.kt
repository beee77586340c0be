package com.dratarex.pingwu_android.widget.zoomsuspension

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * The user page's coordinator: header and tab bar collapse and pin as CoordinatorLayout does.
 * Pulled down while the app bar is fully expanded, the zoom view (the header background) grows
 * and the move views follow the finger by half the distance; on release both go back.
 */
class CustomCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private var mZoomView: View? = null
    private var mMoveViews: Array<out View> = emptyArray()
    private var startY = 0f
    private var pulling = false

    fun setmZoomView(zoomView: View) {
        mZoomView = zoomView
    }

    fun setmMoveView(vararg moveViews: View) {
        mMoveViews = moveViews
    }

    private fun appBarExpanded(): Boolean =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it is AppBarLayout }?.top?.let { it >= 0 } ?: true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val zoomView = mZoomView
        if (zoomView != null && zoomView.height > 0) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startY = ev.rawY
                    pulling = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = ev.rawY - startY
                    if (dy > 0 && appBarExpanded()) {
                        pulling = true
                        val scale = 1f + dy / 2f / zoomView.height
                        zoomView.pivotY = 0f
                        zoomView.scaleX = scale
                        zoomView.scaleY = scale
                        mMoveViews.forEach { it.translationY = dy / 2f }
                        return true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pulling) {
                    pulling = false
                    zoomView.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
                    mMoveViews.forEach { it.animate().translationY(0f).setDuration(200).start() }
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
