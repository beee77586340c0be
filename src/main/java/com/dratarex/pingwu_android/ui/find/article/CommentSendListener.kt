/*
 * Forwards text from the send dialog to the activity's sendCOmmen with the current mId, and does
 * nothing while mId is null.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.ext.SendMsgEditDialog

/**
 * 评论弹窗发送
 */
class CommentSendListener(private val activity: ArticleDetailsActivity) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        if (activity.mId != null) activity.sendCOmmen(activity.mId!!, msg)
    }
}
