package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * 分隔线8
 */
class PushDraftItemDecoration17: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adds 8dp under every item, the last one included; other sides keep their defaults.
        outRect.bottom = DensityUtil.dp2Px(8)
    }
}
