/*
 * Gives every RecyclerView item the same offset on all four sides, converting the dp spacing to
 * pixels on each call.
 */
package com.dratarex.pingwu_android.ui.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.ScreenUtil

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Neighbouring items each add their own offset, so spacing 8 leaves 16 dp between them.
        val px = ScreenUtil.dp2px(parent.context, spacing.toFloat())
        outRect.left = px
        outRect.right = px
        outRect.top = px
        outRect.bottom = px
    }
}
