/*
 * Makes a link fire only when the finger lifts over the same ClickableSpan it went down on. On
 * down, onTouchEvent stores the touched span in mPressedSpan and selects its range. On move, it
 * drops the span once the finger leaves it. On any other action, it delegates to
 * LinkMovementMethod only while a span is still held. isPressedSpan exposes that held state to
 * callers.
 */
package com.dratarex.pingwu_android.widget

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovementMethod : LinkMovementMethod() {
    private var mPressedSpan: ClickableSpan? = null

    private fun getPressedSpan(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): ClickableSpan? {
        // Converts view coordinates to layout coordinates by subtracting padding and adding
        // scroll, then maps the point to a line and a character offset.
        var touchX = event.x.toInt()
        var touchY = event.y.toInt()

        touchX -= textView.totalPaddingLeft
        touchY -= textView.totalPaddingTop

        touchX += textView.scrollX
        touchY += textView.scrollY

        val layout = textView.layout
        val line = layout.getLineForVertical(touchY)
        val offset = layout.getOffsetForHorizontal(line, touchX.toFloat())

        val clickableSpans = spannable.getSpans(offset, offset, ClickableSpan::class.java)

        val link: Array<ClickableSpan>? = clickableSpans
        var pressedLink: ClickableSpan? = null
        // When several spans cover the offset, the first one returned is taken.
        if (clickableSpans.isNotEmpty()) {
            pressedLink = link!![0]
        }

        return pressedLink
    }

    fun isPressedSpan(): Boolean {
        return mPressedSpan != null
    }

    override fun onTouchEvent(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPressedSpan = getPressedSpan(textView, spannable, event)
                if (mPressedSpan != null) {
                    Selection.setSelection(
                        spannable, spannable.getSpanStart(mPressedSpan), spannable.getSpanEnd(
                            mPressedSpan!!
                        )
                    )
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = getPressedSpan(textView, spannable, event)
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    mPressedSpan = null
                    Selection.removeSelection(spannable)
                }
            }
            else -> {
                if (mPressedSpan != null) {
                    super.onTouchEvent(textView, spannable, event)
                }
                mPressedSpan = null
                Selection.removeSelection(spannable)
            }
        }
        // This is true only while a span is held, so after the final branch it is always false and
        // the event is reported as unhandled.
        return mPressedSpan != null
    }
}
