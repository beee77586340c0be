package com.dratarex.pingwu_android.ui.home.push.article

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * Adds 8 dp below every item, including the last. The other sides keep what super set.
 */
internal class DraftPushArticleAtyInitView9ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = DensityUtil.dp2Px(8)
    }
}
