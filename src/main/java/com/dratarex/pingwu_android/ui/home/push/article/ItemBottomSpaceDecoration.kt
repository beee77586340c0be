/*
 * Gives every RecyclerView item an 8 dp bottom gap, converted to pixels by DensityUtil. The other
 * sides stay at zero from the superclass call.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

class ItemBottomSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = DensityUtil.dp2Px(8)
    }
}
