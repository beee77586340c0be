/*
 * Sends text from the dialog as a comment under mCommentBean, passing its id and the current page
 * data to sendCOmmen. The page is held in a Ref.ObjectRef and read only when text is sent, so a
 * page assigned after construction is used.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import kotlin.jvm.internal.Ref

class AskDetailsTextSendListener(
    private val mCommentBean: CommentBean,
    private val commentBeanPage: Ref.ObjectRef<PageResponse<CommentBean>>,
    private val activity: AskDetailsActivity
): SendMsgEditDialog.OnTextSendListener{
    override fun onTextSend(msg: String) {
        //评论 id 或分页数据为空时不发送
        val id = mCommentBean.id ?: return
        val pageResponse = commentBeanPage.element ?: return
        activity.sendCOmmen(id,msg,mCommentBean,pageResponse)
    }

}
