/*
 * Gives each item of a two-column RecyclerView grid, chosen by position parity, its side and
 * bottom offsets.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all.child

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * 两列网格的间距：左列右侧、右列左侧各留一半间距，每项底部留整份间距
 */
class GrideJg : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val space = DensityUtil.dp2Px(10)
        // Even positions are taken as the left column. Integer halving drops a pixel from odd
        // sizes, so a space of 25 px gives 12.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = space / 2
        } else {
            outRect.left = space / 2
        }
        outRect.bottom = space
    }
}
