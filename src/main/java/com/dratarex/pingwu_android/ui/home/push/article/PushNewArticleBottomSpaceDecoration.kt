/*
 * Gives every RecyclerView item an 8dp bottom gap, converted to pixels by DensityUtil.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

class PushNewArticleBottomSpaceDecoration :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the bottom offset is overwritten, so the other sides keep what super set.
        outRect.bottom = DensityUtil.dp2Px(8)
    }
}
