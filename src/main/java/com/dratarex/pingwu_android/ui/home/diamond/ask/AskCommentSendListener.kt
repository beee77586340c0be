/*
 * Passes text typed in a send dialog to the activity's comment-sending method, along with the
 * comment being answered and the page held in the shared reference.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import kotlin.jvm.internal.Ref

class AskCommentSendListener(
    private val mCommentBean: CommentBean,
    private val commentBeanPage: Ref.ObjectRef<PageResponse<CommentBean>>,
    private val activity: AskAllDetailsActivity
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        // Nothing is sent when the comment has no id or the referenced page is still null.
        mCommentBean.id?.let { id -> commentBeanPage.element?.let { activity.sendCOmmen(id,msg,mCommentBean,it) } }
    }
}
