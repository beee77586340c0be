/*
 * Builds the text as each tag followed by a space, then the content. Each tag is covered by a
 * TagSpan, which replaces the tag's normal glyphs with a badge. The span reserves 85% of the tag's
 * text width plus 4dp of padding on each side. In that space it draws a rounded filled rectangle
 * and writes the tag in white at the reduced size. The badge colour comes from tagColor.
 */
package com.dratarex.pingwu_android.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dratarex.pingwu_android.util.DensityUtil

/** Text led by small rounded labels ("点评", ...), drawn as filled badges. */
class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTextWithTags(content: String, tags: List<String>, groupKey: Int) {
        val builder = SpannableStringBuilder()
        for (tag in tags) {
            val start = builder.length
            builder.append(tag)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the tag, such as the
            // space after it, outside the badge.
            builder.setSpan(TagSpan(tagColor(groupKey)), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
        builder.append(content)
        text = builder
    }

    /** groupKey is the kind of content the tags belong to; every kind is drawn alike for now. */
    private fun tagColor(groupKey: Int): Int = Color.parseColor("#4DB556")

    private class TagSpan(private val color: Int) : ReplacementSpan() {
        private val padding = DensityUtil.dp2Px(4)

        // This width has to cover what draw paints, which is the text measured at 0.85 times the
        // size plus both paddings; otherwise the badge overlaps the text that follows.
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            (paint.measureText(text, start, end) * 0.85f).toInt() + padding * 2

        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val oldSize = paint.textSize
            val oldColor = paint.color
            paint.textSize = oldSize * 0.85f
            val width = paint.measureText(text, start, end) + padding * 2
            paint.color = color
            val metrics = paint.fontMetrics
            // The badge runs from the shrunken font's ascent to its descent, with 2px extra above
            // and below.
            val rect = RectF(x, y + metrics.ascent - 2, x + width, y + metrics.descent + 2)
            canvas.drawRoundRect(rect, padding.toFloat(), padding.toFloat(), paint)
            paint.color = Color.WHITE
            // The baseline moves up by half the size reduction to keep the smaller text roughly
            // centred. For example, 40px text shrinks to 34px and rises 3px.
            canvas.drawText(text, start, end, x + padding, y.toFloat() - (oldSize - paint.textSize) / 2, paint)
            // The paint belongs to the TextView's layout and draws the rest of the line, so its
            // size and colour are put back.
            paint.textSize = oldSize
            paint.color = oldColor
        }
    }
}
