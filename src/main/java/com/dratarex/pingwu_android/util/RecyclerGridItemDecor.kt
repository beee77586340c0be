/*
 * Spaces the cells of a three-column grid: each cell gets `space` below it, plus half of `space`
 * on every side that faces another cell, so neighbouring cells sit a full `space` apart.
 */
package com.dratarex.pingwu_android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerGridItemDecor() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        var space = DensityUtil.dp2Px(4)
        var position: Int = parent.getChildAdapterPosition(view)
        // Positions 0, 3, 6 form the left column, and 2, 5, 8 form the right.
        if ((position) % 3 == 0) {
            outRect.right = outRect.right + space / 2
        } else if ((position + 1) % 3 == 0) {
            outRect.left = outRect.left + space / 2
        } else {
            outRect.left = outRect.left + space / 2
            outRect.right += space / 2
        }
        outRect.bottom = space
    }
}
