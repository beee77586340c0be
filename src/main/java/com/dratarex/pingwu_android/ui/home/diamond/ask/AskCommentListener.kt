/*
 * Turns the adapter's long-press and child-click events on comments into calls to
 * AskAllDetailsActivity's static handlers. Each call passes on the event arguments along with the
 * comment adapter, the activity and the TextView holder. Both handlers get the same Ref.ObjectRef
 * instance, so a TextView stored in it stays visible to later events.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import kotlin.jvm.internal.Ref
import listener.AdapterItemLongClickListener
import listener.ItemChildClickListener

/** Comment long-press / child-click listener. */
internal class AskCommentListener(
    val commentAdapter: AskCommentAdapter,
    val activity: AskAllDetailsActivity,
    val ref: Ref.ObjectRef<TextView?>
) : AdapterItemLongClickListener, ItemChildClickListener {
    /**
     * This is an expression body, so whatever onCommentLongClick returns is returned to the
     * adapter unchanged.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        AskAllDetailsActivity.onCommentLongClick(commentAdapter, activity, ref, adapter, view, position)
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        AskAllDetailsActivity.onCommentChildClick(commentAdapter, activity, ref, adapter, view, position)
}
