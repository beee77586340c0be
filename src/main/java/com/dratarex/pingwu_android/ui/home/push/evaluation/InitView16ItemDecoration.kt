package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

class InitView16ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item, including the last, gets an 8dp bottom gap converted to pixels.
        outRect!!.bottom = DensityUtil.dp2Px(8)
    }
}
