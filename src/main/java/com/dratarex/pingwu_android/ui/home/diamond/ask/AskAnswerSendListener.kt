/*
 * Builds a JSON answer from the dialog text and checkbox, then saves it through the activity's
 * AskDetailsViewModel. A RefreshAfterSend is handed over as the callback, and it calls the
 * activity's onRefresh.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.alibaba.fastjson2.JSONObject
import com.dratarex.pingwu_android.ext.InputMsgDialog
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsViewModel

/** Send an answer (anonymous/real). */
class AskAnswerSendListener(private val activity: AskAllDetailsActivity) : InputMsgDialog.OnTextSendListener {
    override fun onTextSend(msg: String?, isCheck: Boolean) {
        val json = JSONObject().apply {
            this["id"] = activity.askId
            // A checked box sends anonymous as 1, and an unchecked one sends 0.
            this["anonymous"] = if (isCheck) 1 else 0
            this["groupKey"] = "6"
            this["content"] = msg?.trim()
            // The whole string is upper-cased, so the prefix goes out as "SENDCOMMENT" followed by
            // the random code.
            this["code"] = ("sendComment" + getRandomCode()).uppercase()
        }
        (activity.mViewModel as AskDetailsViewModel).saveAskAnswer(json, RefreshAfterSend(activity))
    }
    override fun dismiss() {}
}
