/*
 * Sets up a RecyclerView as a three-column grid, attaches a spacing decoration and returns the
 * same view. clickNo's spacing drops the last row's bottom gap and the right column's right gap,
 * and it also routes touches to a parent view through onViewTouch. gridNo splits the gap into
 * halves and keeps a bottom gap on every row. Each method replaces the layout manager on every
 * call but adds its decoration only when the view has none.
 */
package com.dratarex.pingwu_android.util

import android.view.MotionEvent
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerNullUtil {

    //带屏幕空白
    fun clickNo(mRecyclerView: RecyclerView, fatherV: View): RecyclerView {
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 3)
        // An existing decoration, from either method or from elsewhere, blocks this one, so repeat
        // calls don't stack offsets.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val space = DensityUtil.dp2Px(4)
                    val position: Int = parent.getChildAdapterPosition(view)
                    // With 7 items, 7/3 = 2, so row 2 is the last row; with 6 items no row equals
                    // 2, and the second clause marks row 1 instead.
                    val row = position / 3
                    //最后一行
                    val isLastRow = row == parent.adapter!!.itemCount / 3 ||
                            (parent.adapter!!.itemCount % 3 == 0 && row == parent.adapter!!.itemCount / 3 - 1)
                    Log.e(
                        "122550",
                        "position:$position" + "=======row:" + row + "======itemCount:" + (parent.adapter!!.itemCount / 3)
                    )
                    outRect.bottom = if (isLastRow) 0 else space
                    //最后一列
                    val isLastColumn = (position + 1) % 3 == 0
                    //是最后一个则不设置右间距
                    if (isLastColumn) {
                        outRect.right = 0
                    } else {
                        // Compares with the adapter item count, not the attached child count.
                        if ((position + 1) == parent.adapter!!.itemCount) {
                            // 当是最后一个时
                        } else {
                            // The final adapter item skips this and keeps the zero right offset
                            // set by super.
                            outRect.right = space
                        }
                    }
                }
            })
        }
        // 触摸点不是RecyclerView本身时，把事件交给父视图处理
        mRecyclerView.setOnTouchListener { v, event -> onViewTouch(fatherV, v, event) }
        return mRecyclerView
    }

    //屏幕没有空白地方
    fun gridNo(mRecyclerView: RecyclerView): RecyclerView {
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 3)
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    var space = DensityUtil.dp2Px(4)
                    var position: Int = parent.getChildAdapterPosition(view)
                    // Positions 0, 3, 6 are the left column, 2, 5, 8 the right, and the rest the
                    // middle.
                    if ((position) % 3 == 0) {
                        outRect.right = outRect.right + space / 2
                    } else if ((position + 1) % 3 == 0) {
                        outRect.left = outRect.left + space / 2
                    } else {
                        outRect.left = outRect.left + space / 2
                        outRect.right += space / 2
                    }
                    // Unlike clickNo, the last row keeps its bottom gap.
                    outRect.bottom = space
                }
            })
        }
        return mRecyclerView
    }

    companion object {
        @JvmStatic
        fun onViewTouch(fatherV: View, v: View, event: MotionEvent): Boolean = run {
            // clickNo's listener is set on the RecyclerView, so v is that view and fatherV gets
            // every touch. Returning false leaves the RecyclerView to handle the event as well.
            if (v is RecyclerView) {
                fatherV.onTouchEvent(event)
                false
            } else {
                true
            }
        }
    }
}
