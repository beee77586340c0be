package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

// What ReplyItemClickListener hands on: the consent dialog's answers, the like callbacks,
// and the reply senders of a reply on the dynamic details screen.

/** The consent dialog's agree / disagree, kept as the shared status flag. */
object LikeTs1 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(true) }
object LikeTs2 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(false) }
object OnChildTs1 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(true) }
object OnChildTs2 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(false) }
object CopyTs1 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(true) }
object CopyTs2 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(false) }
object DeleteTs1 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(true) }
object DeleteTs2 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(false) }
object ReplyTs1 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(true) }
object ReplyTs2 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(false) }
object ReportTs1 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(true) }
object ReportTs2 : () -> Unit { override fun invoke() = CommonMkv.saveStatus(false) }

/** A liked reply's like was taken back: its count drops. */
class ReplyLikeSuccess(activity: DynamicDetailsActivity, fp: Int, position: Int) : () -> Unit by UnlikeReplyAction(activity, fp, position)

/** A reply was liked: its count rises. */
class ReplyUnlikeSuccess(activity: DynamicDetailsActivity, fp: Int, position: Int) : () -> Unit by LikeReplyAction(activity, fp, position)

/** Sends the typed text as a reply to the reply at p under comment fp. */
class ChildReplySender(
    private val activity: DynamicDetailsActivity,
    private val bean: ReplyBean,
    private val adapter: CommentAdapter,
    private val fp: Int,
    private val p: Int
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        val commentId = adapter.getItem(fp).id
        if (msg.isNotEmpty() && commentId != null) {
            activity.sendHfCommen(commentId, bean.user.id ?: "", msg, bean.user.name ?: "", fp, bean.id ?: "0", bean.user, p)
        }
    }
}

/** The reply entry of a reply's long-press menu sends the same way. */
class ReplyEditSender(
    activity: DynamicDetailsActivity, bean: ReplyBean, adapter: CommentAdapter, fp: Int, position: Int
) : SendMsgEditDialog.OnTextSendListener by ChildReplySender(activity, bean, adapter, fp, position)
