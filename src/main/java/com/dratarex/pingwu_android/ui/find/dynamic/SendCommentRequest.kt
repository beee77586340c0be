/*
 * Posts a comment inside an existing coroutine. The repository result is fetched first and then
 * handed to handleRequest.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository

/**
 * 发表评论
 */
suspend fun DynamicDetailsViewModel.handleSendComment(
    params: Any,
    saveSuccess: (comment: Any?) -> Unit,
) {
    // This is a suspend function, so it must be called from a coroutine, such as the one
    // sendCommentRequest launches.
    val tResult = DataRepository.sendCommentApi(params)
    handleRequest(tResult, sendCommentSuccess(saveSuccess))
}
