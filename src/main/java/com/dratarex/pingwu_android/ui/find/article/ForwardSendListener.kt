/*
 * Sends text from the send dialog through the activity's sendCOmmen for the current mId, and skips
 * the call when mId is null.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.ext.SendMsgEditDialog

/**
 * 评论弹窗发送
 */
class ForwardSendListener(private val activity: ArticleDetailsActivity) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        if (activity.mId != null) activity.sendCOmmen(activity.mId!!, msg)
    }
}
