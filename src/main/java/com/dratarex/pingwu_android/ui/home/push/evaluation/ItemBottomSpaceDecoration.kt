/*
 * Reserves 8 dp (converted to pixels by DensityUtil) below every RecyclerView item by setting only
 * the bottom offset; other sides keep the base value.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * 分隔线8
 */
class ItemBottomSpaceDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = DensityUtil.dp2Px(8)
    }
}
