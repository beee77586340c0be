package com.dratarex.pingwu_android.ui.home.push.article

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

internal class PushArticleItemDecoration1 :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the bottom gap is set. Every item, the last included, gets 8dp below it.
        outRect.bottom = DensityUtil.dp2Px(8)
    }
}
