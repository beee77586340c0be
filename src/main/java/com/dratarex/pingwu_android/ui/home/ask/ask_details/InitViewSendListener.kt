/*
 * Builds a JSON request from text entered in an InputMsgDialog and saves it through the activity's
 * view model, refreshing the activity when the save calls back.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.alibaba.fastjson2.JSONObject
import com.dratarex.pingwu_android.ext.InputMsgDialog
import com.dratarex.pingwu_android.ext.getRandomCode
import java.util.Locale

internal class InitViewSendListener(private val activity: AskDetailsActivity) : InputMsgDialog.OnTextSendListener {
    override fun dismiss() {

    }
    override fun onTextSend(s: String?, isCheck: Boolean) {
        val itemMap = JSONObject()
        itemMap["id"] = activity.askId
        // A ticked checkbox sends anonymous 1, an unticked one 0.
        itemMap["anonymous"] = if (isCheck) 1 else 0
        itemMap["groupKey"] = "6"
        itemMap["content"] = s?.trim()
        // Upper-casing uses the root locale so the code does not vary with device language.
        itemMap["code"] = ("sendComment" + getRandomCode()).uppercase(Locale.ROOT)
        (activity.mViewModel as AskDetailsViewModel).saveAskAnswer(itemMap) {
            activity.onRefresh()
        }
    }
}
