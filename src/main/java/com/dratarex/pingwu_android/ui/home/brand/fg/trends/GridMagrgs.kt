/*
 * Sets per-item offsets for a RecyclerView grid: a right gap chosen from the child's layout
 * position within groups of five, and a fixed 10dp bottom gap. DensityUtil.dp2Px turns the dp
 * values into pixels; left and top offsets are never set.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * 每行五项的 item_decoration：前四项右侧留 spacing，第五项右侧留 16dp
 */
class GridMagrgs : RecyclerView.ItemDecoration() {
    val spanCount = 6
    val spacing = DensityUtil.dp2Px(10)
    val includeEdge = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        // Layout position modulo 5 picks the slot. Slots 0 to 3 get the 10dp spacing and slot 4
        // gets 16dp; for example position 9 gives 9 % 5 = 4, so 16dp on the right.
        if ((parent.getChildLayoutPosition(view) )% 5 == 0) {
            outRect.right = spacing
        } else if((parent.getChildLayoutPosition(view) )% 5 == 1){
            outRect.right = spacing
        }else if((parent.getChildLayoutPosition(view) )% 5 == 2){
            outRect.right = spacing
        }else if((parent.getChildLayoutPosition(view) )% 5 == 3){
            outRect.right = spacing
        }else if((parent.getChildLayoutPosition(view) )% 5 == 4) {
            outRect.right = DensityUtil.dp2Px(16)
        }
        outRect.bottom = DensityUtil.dp2Px(10) // item bottom
    }
}
