package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository

/**
 * Only the response's data reaches saveSuccess; failures fall to handleRequest's default error
 * block.
 */
internal suspend fun ArticleDetailsViewModel.sendReplyRequest(
    params: Any,
    saveSuccess: (Any?) -> Unit,
) {
    val response = DataRepository.sendReply(params)
    // The success block is passed positionally; the error block keeps its default
    handleRequest(response, { saveSuccess(it.data) })
}
