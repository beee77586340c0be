/*
 * Passes the dialog's text to activity.sendCOmmen together with mId; when mId is null, nothing is
 * sent.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.ext.SendMsgEditDialog

class SendCommentListenerB(
    private val activity: ReviewChildDetailsActivity,
) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        activity.mId?.let { activity.sendCOmmen(it, msg) }
    }
}
