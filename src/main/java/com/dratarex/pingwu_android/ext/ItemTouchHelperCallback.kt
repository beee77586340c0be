package com.dratarex.pingwu_android.ext

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/** Drag to reorder the rows of adapter; list is the list it shows and is reordered with it. */
class ItemTouchHelperCallback<T>(
    private val list: MutableList<T>,
    private val adapter: RecyclerView.Adapter<*>,
    private val longPressDragEnabled: Boolean
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from !in list.indices || to !in list.indices) return false
        Collections.swap(list, from, to)
        // BaseQuickAdapter.setList copies the list, so the rows it shows move as well.
        (adapter as? BaseQuickAdapter<*, *>)?.data?.let { if (it !== list && from < it.size && to < it.size) Collections.swap(it, from, to) }
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = longPressDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = false
}
