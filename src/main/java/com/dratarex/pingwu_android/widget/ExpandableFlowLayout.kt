/*
 * Lays out tags from left to right and wraps to a new row when the next tag would overflow the
 * inner width; the arrow image is the last child. setData rebuilds the children. onMeasure and
 * onLayout both call placeRows. While folded, only the first two rows are measured and placed;
 * when expanded, all rows are, and children outside the shown rows are set to GONE. Tapping the
 * arrow flips expand, rotates the arrow and requests layout again. onItemClick and
 * onOtherItemClick pass a tag's plain text and mode to the two callbacks.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * Search-history tags in wrapping rows. Folded it shows two rows and an arrow to unfold; in delete
 * mode each tag carries a "×" that asks for its removal.
 */
class ExpandableFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val foldedRows = 2
    private val spacing = DensityUtil.dp2Px(8)
    private var expand = false
    private var showToggle = false
    private var elementClick: ((String, Boolean) -> Unit)? = null
    private var elementDeleteClick: ((String, Boolean) -> Unit)? = null
    /**
     * Created once and re-added by every setData, so its rotation carries across data changes.
     */
    private val toggle = AppCompatImageView(context).apply {
        setImageResource(android.R.drawable.arrow_down_float)
        setOnClickListener { onExpandToggleClick(this@ExpandableFlowLayout, this, it) }
    }

    fun setData(data: Collection<String>, isDelMode: Boolean) {
        // This also detaches the arrow, which is added back after the tags so it is always the
        // last child.
        removeAllViews()
        for (text in data) {
            val tag = TextView(context)
            // Only the shown text gets the ×; the click listener gets the plain text.
            tag.text = if (isDelMode) "$text  ×" else text
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            tag.setTextColor(Color.parseColor("#333333"))
            tag.setBackgroundColor(Color.parseColor("#F5F5F5"))
            tag.setPadding(DensityUtil.dp2Px(12), DensityUtil.dp2Px(6), DensityUtil.dp2Px(12), DensityUtil.dp2Px(6))
            tag.setOnClickListener(ExpandableFlowClickListener(this, text, isDelMode, if (isDelMode) 1 else 0))
            addView(tag)
        }
        // Added even when data is empty; placeRows decides whether it shows.
        addView(toggle)
    }

    fun setElementClickCallback(callback: (String, Boolean) -> Unit) {
        elementClick = callback
    }

    fun setElementDeletClickCallback(callback: (String, Boolean) -> Unit) {
        elementDeleteClick = callback
    }

    fun setExpand(expand: Boolean) {
        this.expand = expand
        // Rotated 180° to point up while expanded.
        toggle.rotation = if (expand) 180f else 0f
        requestLayout()
    }

    /** Lets the arrow show when the tags need more than the folded rows. */
    fun showJtpes() {
        showToggle = true
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Every child is measured, including ones the last layout set to GONE, so placeRows always
        // has current widths.
        for (i in 0 until childCount) measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec)
        val rows = placeRows(width)
        val visibleRows = if (expand) rows.size else minOf(rows.size, foldedRows)
        var height = paddingTop + paddingBottom
        // A row is as tall as its tallest child, with spacing between rows only; two rows of 40 px
        // with 8 px spacing give 88 plus padding. A row always holds at least one index, so maxOf
        // never sees an empty list.
        for (r in 0 until visibleRows) height += rows[r].maxOf { getChildAt(it).measuredHeight } + if (r > 0) spacing else 0
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rebuilds the rows from the measured widths, so they match onMeasure when the width is
        // unchanged.
        val rows = placeRows(r - l)
        val visibleRows = if (expand) rows.size else minOf(rows.size, foldedRows)
        // Hides everything first and shows only children in the shown rows, so folded tags and an
        // unneeded arrow take no space or touches.
        for (i in 0 until childCount) getChildAt(i).visibility = GONE
        var top = paddingTop
        for (row in 0 until visibleRows) {
            var left = paddingLeft
            var rowHeight = 0
            for (index in rows[row]) {
                val child = getChildAt(index)
                child.visibility = VISIBLE
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                left += child.measuredWidth + spacing
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
            top += rowHeight + spacing
        }
    }

    /** Child indexes per row; the arrow closes the last shown row when there is more to see. */
    private fun placeRows(width: Int): List<List<Int>> {
        // The arrow takes no part in wrapping and is added to a row afterwards.
        val tags = (0 until childCount).filter { getChildAt(it) !== toggle }
        val rows = ArrayList<MutableList<Int>>()
        var used = 0
        for (index in tags) {
            val w = getChildAt(index).measuredWidth
            // The first tag always opens a row, and a tag wider than the space gets a row of its
            // own. With an inner width of 300, spacing of 8 and tags of 100 each, a row fills to
            // 100, then 208, and the third tag would make 316, so it starts a new row.
            if (rows.isEmpty() || used + spacing + w > width - paddingLeft - paddingRight) {
                rows.add(mutableListOf(index))
                used = w
            } else {
                rows.last().add(index)
                used += spacing + w
            }
        }
        val toggleIndex = indexOfChild(toggle)
        // Without showToggle, or with no more rows than folded, the arrow joins no row and stays
        // GONE.
        if (toggleIndex >= 0 && showToggle && rows.size > foldedRows) {
            // While folded the arrow ends the second row; while expanded it ends the last row.
            val row = if (expand) rows.last() else rows[foldedRows - 1]
            val rowWidth = row.sumOf { getChildAt(it).measuredWidth + spacing }
            // rowWidth counts a spacing after each tag. Two tags of 130 give 276, plus a 40 px
            // arrow makes 316, which is over 300, so the second tag leaves the row and stays
            // hidden while folded. A tag alone in its row is never removed.
            if (!expand && rowWidth + toggle.measuredWidth > width - paddingLeft - paddingRight && row.size > 1) row.removeAt(row.size - 1)
            row.add(toggleIndex)
        }
        return rows
    }

    companion object {
        /** A tag tapped outside delete mode: search for it. */
        @JvmStatic
        fun onItemClick(layout: ExpandableFlowLayout, text: String, isDelMode: Boolean, view: View) {
            layout.elementClick?.invoke(text, isDelMode)
        }

        /** A tag tapped in delete mode: ask to remove it. */
        @JvmStatic
        fun onOtherItemClick(layout: ExpandableFlowLayout, text: String, isDelMode: Boolean, view: View) {
            layout.elementDeleteClick?.invoke(text, isDelMode)
        }

        @JvmStatic
        fun onExpandToggleClick(layout: ExpandableFlowLayout, arrow: AppCompatImageView, view: View) {
            // Goes through setExpand so the rotation and layout update together.
            layout.setExpand(!layout.expand)
        }
    }
}
