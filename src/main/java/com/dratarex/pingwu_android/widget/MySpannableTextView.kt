/*
 * Text view that can hand the choice of whether a touch was consumed to a link-touch movement
 * method. It also measures text one character at a time against its inner width to break it into
 * lines.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class MySpannableTextView(context: Context, attrm: AttributeSet) :
    AppCompatTextView(context, attrm) {

    private var mLinkTouchMovementMethod: LinkTouchMovementMethod? = null

    private fun getSingleCharWidth(textChar: Char): Float {
        val singleCharWidthArray = FloatArray(1)
        // Returns the advance width in pixels of one character under the view's current paint, so
        // a text size or typeface change alters how splitText breaks lines.
        paint.getTextWidths(charArrayOf(textChar), 0, 1, singleCharWidthArray)
        return singleCharWidthArray[0]
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 设置了 LinkTouchMovementMethod 时，以是否按下链接 span 作为返回值
        var hasTouchEvent = super.onTouchEvent(event)
        mLinkTouchMovementMethod?.run {
            hasTouchEvent = isPressedSpan()
        }
        return hasTouchEvent
    }

    fun setLinkTouchMovementMethod(linkTouchMovementMethod: LinkTouchMovementMethod?) {
        mLinkTouchMovementMethod = linkTouchMovementMethod
    }

    /**
     * The view must be measured first: before that, measuredWidth is 0, the width goes negative,
     * and each character after the first opens a new line.
     */
    fun splitText(tempText: CharSequence): String {
        if (TextUtils.isEmpty(tempText)) {
            return ""
        }
        val textWidth = measuredWidth - paddingLeft - paddingRight
        var currentWidth = 0
        var stringBuilder = StringBuilder()
        val strings = mutableListOf<StringBuilder>()
        var index = 0
        while (index < tempText.length) {
            val char = tempText[index]
            var currentCharWidth = getSingleCharWidth(char).toInt()
            currentWidth += currentCharWidth
            // A character that would overflow a non-empty line closes that line with a trailing
            // space. A character wider than the whole width still lands alone on an empty line,
            // which keeps the loop from repeating forever.
            if (currentWidth > textWidth && stringBuilder.isNotEmpty()) {
                strings.add(stringBuilder.append(" "))
                stringBuilder = StringBuilder()
                // 换行后重新处理当前字符
                index--
                currentWidth = 0
            } else {
                stringBuilder.append(char)
                // The last character closes the final line, since no overflow will follow it.
                if (index == tempText.length - 1) {
                    strings.add(stringBuilder)
                }
            }
            index++
        }
        return "";
    }
}
