/*
 * Asks the view model to delete the top-level comment at position, and passes a
 * RemoveCommentCallback with the same arguments as the completion handler.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import kotlin.jvm.internal.Ref

class RemoveCommentAction(
    private val activity: AskAllDetailsActivity,
    private val adapter: AskCommentAdapter,
    private val position: Int,
    private val recyclerView: Ref.ObjectRef<RecyclerView?>
) : Function0<Unit> {

    /**
     * The id is looked up when this runs, not when the action is built, so position must still
     * point at the intended item.
     */
    override fun invoke() {
        // the second parameter keeps its default value
        activity.mViewModel.removeComment(
            adapter.getItem(position).id
        ) { RemoveCommentCallback(activity, adapter, position, recyclerView).invoke(it) }
    }
}
