/*
 * Routes a click on a comment dialog action to one of several static handlers, chosen by an
 * integer kind fixed at construction. Each constructor fills the same fields in a different
 * arrangement. onClick casts those fields back to the types that arrangement implies and forwards
 * them with the dialog, position and clicked view. Callers must pair each kind with the matching
 * constructor and activity type, or onClick fails at a cast.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import android.app.Dialog
import android.view.View
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsReplyActions
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsActivity
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsAsksDialogActions
import kotlin.jvm.internal.Ref

class AskActionClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 expect an AskDetailsActivity, 2 a TrendsDetailsAty,
     * and 3 or any other value an AskAllDetailsActivity.
     */
    val kind: Int
    val dialog: Dialog
    val activity: BaseActivity
    val position: Int

    // What payload and item hold depends on the constructor used
    val payload: Any
    val item: Any

    /**
     * Always sets kind 2, for a reply to a reply on the trends screen; here the reply goes into
     * item and the adapter into payload, the reverse of the next constructor.
     */
    constructor(
        dialog: Dialog,
        activity: TrendsDetailsAty,
        reply: ReplyBean,
        adapter: CommentAdapter,
        position: Int
    ) {
        kind = 2
        this.dialog = dialog
        this.activity = activity
        item = reply
        payload = adapter
        this.position = position
    }

    /**
     * Fits kind 1 (reply to a reply) or any kind other than 0, 2 and 3 (delete a reply), with the
     * ReplyBean kept in payload.
     */
    constructor(
        dialog: Dialog,
        activity: BaseActivity,
        bean: ReplyBean,
        adapter: AskCommentAdapter,
        position: Int,
        kind: Int
    ) {
        this.kind = kind
        this.dialog = dialog
        this.activity = activity
        payload = bean
        item = adapter
        this.position = position
    }

    /**
     * Fits kinds 0 and 3, the comment deletions; the ref is handed to the handler unchanged.
     */
    constructor(
        dialog: Dialog,
        activity: BaseActivity,
        adapter: AskCommentAdapter,
        position: Int,
        ref: Ref.ObjectRef<*>,
        kind: Int
    ) {
        this.kind = kind
        this.dialog = dialog
        this.activity = activity
        item = adapter
        this.position = position
        this.payload = ref
    }

    /**
     * Example: kind 3 from the third constructor casts item to AskCommentAdapter and payload to
     * Ref.ObjectRef, but kind 3 passed to the second constructor throws ClassCastException at the
     * payload cast.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> AskDetailsActivity.onDeleteCommentClick(
                dialog,
                activity as AskDetailsActivity,
                item as AskCommentAdapter,
                position,
                payload as Ref.ObjectRef<*>,
                view
            )

            3 -> AskAllDetailsActivity.onDeleteCommentClick(
                dialog,
                activity as AskAllDetailsActivity,
                item as AskCommentAdapter,
                position,
                payload as Ref.ObjectRef<*>,
                view
            )

            2 -> TrendsDetailsReplyActions.replyToReply(
                dialog,
                activity as TrendsDetailsAty,
                item as ReplyBean,
                payload as CommentAdapter,
                position,
                view
            )

            1 -> AskDetailsAsksDialogActions.replyToReply(
                dialog,
                activity as AskDetailsActivity,
                payload as ReplyBean,
                item as AskCommentAdapter,
                position,
                view
            )

            else -> AskAllDetailsAsksDialogActions.deleteReply(
                dialog,
                activity as AskAllDetailsActivity,
                payload as ReplyBean,
                item as AskCommentAdapter,
                position,
                view
            )
        }
    }
}
