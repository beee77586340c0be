/*
 * Sets horizontal gaps for RecyclerView items backed by the ShareDialogBean list in contList. The
 * first position gets a left inset of dp2Px(16) and every later position dp2Px(26); only the last
 * position gets a right inset.
 */
package com.dratarex.pingwu_android.ui.share

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.entity.ShareDialogBean
import com.dratarex.pingwu_android.util.DensityUtil
import kotlin.jvm.internal.Ref

class ContentListItemDecoration(private val contList: Ref.ObjectRef<ArrayList<ShareDialogBean>?>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = DensityUtil.dp2Px(16)
        } else {
            outRect.left = DensityUtil.dp2Px(26)
        }
        // The list is read through the ObjectRef on each layout pass, so it must be assigned
        // before layout or `!!` throws. With one item, position 0 gets dp2Px(16) on both sides.
        if (parent.getChildLayoutPosition(view) == contList.element!!.size - 1) {
            outRect.right = DensityUtil.dp2Px(16)
        } else {
            outRect.right = 0
        }
    }
}
