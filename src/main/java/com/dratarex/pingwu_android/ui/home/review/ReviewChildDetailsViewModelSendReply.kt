/*
 * Calls DataRepository.sendReply with the given params, then passes the result to the view model's
 * handleRequest along with saveSuccess as its callback.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository

/**
 * [ReviewChildDetailsViewModel.sendReply] 中的 sendReply 请求 + 成功回调逻辑。
 */
internal suspend fun sendReplyAndHandle(
    params: Any,
    model: ReviewChildDetailsViewModel,
    saveSuccess: (Any?) -> Unit
) {
    val result = DataRepository.sendReply(params)
    model.handleRequest(result, { saveSuccess(it) })
}
