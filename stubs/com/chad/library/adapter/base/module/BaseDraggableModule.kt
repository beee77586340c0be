// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.module): not served here.
// The static a/b are the names under which the app's dispatchers (app.listener.TouchDispatcher and
// LongClickDispatcher, kind 0) call this module's touch and long-press handlers of a drag handle.
package com.chad.library.adapter.base.module

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/** Drag to reorder the rows of a [BaseQuickAdapter], started from a row or its handle view. */
open class BaseDraggableModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    var isDragEnabled = false
    var isDragOnLongPressEnabled = true

    val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val flags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(if (isDragEnabled) flags else 0, 0)
        }

        override fun isLongPressDragEnabled(): Boolean = isDragEnabled && isDragOnLongPressEnabled

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val header = baseQuickAdapter.headerLayoutCount
            val from = source.adapterPosition - header
            val to = target.adapterPosition - header
            val data = baseQuickAdapter.data
            if (from !in data.indices || to !in data.indices) return false
            if (from < to) {
                for (i in from until to) Collections.swap(data, i, i + 1)
            } else {
                for (i in from downTo to + 1) Collections.swap(data, i, i - 1)
            }
            baseQuickAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private fun startDrag(view: View): Boolean {
        if (!isDragEnabled) return false
        val rv = baseQuickAdapter.weakRecyclerView ?: return false
        val holder = rv.findContainingViewHolder(view) ?: return false
        itemTouchHelper.startDrag(holder)
        return true
    }

    companion object {
        /** Touch on a drag handle: a press starts the drag at once when long-press drag is off. */
        @JvmStatic
        fun a(module: BaseDraggableModule, view: View, event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_DOWN || module.isDragOnLongPressEnabled) return false
            return module.startDrag(view)
        }

        /** Long press on a drag handle starts the drag. */
        @JvmStatic
        fun b(module: BaseDraggableModule, view: View): Boolean = module.startDrag(view)
    }
}
