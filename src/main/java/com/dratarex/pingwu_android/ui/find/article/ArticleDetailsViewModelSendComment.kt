/*
 * Sends a comment with DataRepository.sendCommentApi and passes the response to the view model's
 * handleRequest. Its lambda forwards it.data to saveSuccess.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository

internal class ArticleDetailsViewModelSendComment(
    private val params: Any,
    private val viewModel: ArticleDetailsViewModel,
    private val saveSuccess: (Any?) -> Unit
) {
    /**
     * Suspends until sendCommentApi returns, so it must be called from a coroutine.
     */
    suspend fun run() {
        val response: ApiResponse<Any> = DataRepository.sendCommentApi(params)
        viewModel.handleRequest(response, {
            saveSuccess(it.data)
        })
    }
}
