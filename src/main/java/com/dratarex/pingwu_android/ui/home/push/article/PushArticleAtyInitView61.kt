package com.dratarex.pingwu_android.ui.home.push.article

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * This adds 8 dp below every item, converted to pixels on each call. The other sides keep the
 * values set by super.
 */
class PushArticleAtyInitView61 : RecyclerView.ItemDecoration() {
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
