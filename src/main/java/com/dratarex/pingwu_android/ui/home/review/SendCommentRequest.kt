/*
 * Sends a comment through DataRepository, then hands the response to the view model's
 * handleRequest along with a SendCommentSuccess handler that forwards the response data to
 * saveSuccess.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository

class SendCommentRequest(private val params: Any,
                         private val model: ReviewChildDetailsViewModel,
                         private val saveSuccess: (Any?) -> Unit) {

    suspend operator fun invoke() {
        val response: ApiResponse<Any> = DataRepository.sendCommentApi(params)
        // A new handler wrapping saveSuccess is built on each invoke, and handleRequest decides
        // whether and when it runs.
        model.handleRequest(response, SendCommentSuccess(saveSuccess)::invoke)
    }
}
