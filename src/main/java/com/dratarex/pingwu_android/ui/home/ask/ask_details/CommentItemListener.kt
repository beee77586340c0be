/*
 * Adapts a comment list's long-click and child-click callbacks to static handlers on
 * AskDetailsActivity. Each call passes the adapter, activity and shared ref captured at
 * construction, followed by the adapter, view and position the callback supplies.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import android.view.View
import kotlin.jvm.internal.Ref
import listener.AdapterItemLongClickListener
import listener.ItemChildClickListener

class CommentItemListener(
    val adapter: AskCommentAdapter,
    val activity: AskDetailsActivity,
    val dataRef: Ref.ObjectRef<*>
) : AdapterItemLongClickListener, ItemChildClickListener {

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // The callback's own adapter parameter shadows the captured property, so the qualified
        // this is needed to pass both; the handler's Boolean comes back unchanged.
        return AskDetailsActivity.onCommentItemLongClick(
            this@CommentItemListener.adapter,
            this@CommentItemListener.activity,
            this@CommentItemListener.dataRef,
            adapter,
            view,
            position
        )
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Arguments go in the same order as on the long-click path.
        AskDetailsActivity.onCommentChildClick(
            this@CommentItemListener.adapter,
            this@CommentItemListener.activity,
            this@CommentItemListener.dataRef,
            adapter,
            view,
            position
        )
    }
}
