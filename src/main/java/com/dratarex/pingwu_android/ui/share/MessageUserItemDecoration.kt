/*
 * Sets horizontal gaps for the message-user row: the first position gets a left inset of
 * dp2Px(16), every later one dp2Px(9), and only the last position gets a right inset.
 */
package com.dratarex.pingwu_android.ui.share

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.util.DensityUtil

class MessageUserItemDecoration(private val moduleBean: ShareModuleBean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = DensityUtil.dp2Px(16)
        } else {
            outRect.left = DensityUtil.dp2Px(9)

        }
        // The last index comes from moduleBean.messageUserPage.list. With an empty list, size - 1
        // is -1, so no position matches and no right inset is set.
        if (parent.getChildLayoutPosition(view) == moduleBean.messageUserPage.list.size - 1) {
            outRect.right = DensityUtil.dp2Px(16)
        } else {
            outRect.right = 0
        }
    }
}
