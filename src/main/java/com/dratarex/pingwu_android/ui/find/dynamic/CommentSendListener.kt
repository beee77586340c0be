/*
 * Forwards dialog text to the activity's sendCOmmen with its mId; nothing is sent while mId is
 * null.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.ext.SendMsgEditDialog

class CommentSendListener(private val activity: DynamicDetailsActivity) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        activity.mId?.let { activity.sendCOmmen(it, msg) }
    }
}
