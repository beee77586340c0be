package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository

// Sends the reply and hands the data of a successful answer to saveSuccess, as sendReply does.
internal suspend fun DynamicDetailsViewModel.sendReplyRequest(params: Any, saveSuccess: (Any) -> Unit) {
    // The request runs in the caller's coroutine, and saveSuccess only sees its result once it
    // returns.
    val response = DataRepository.sendReply(params)
    handleRequest(response, { saveSuccess(it.data) })
}
