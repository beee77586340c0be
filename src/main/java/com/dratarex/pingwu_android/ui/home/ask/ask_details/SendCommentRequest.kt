/*
 * Suspend task that sends a comment through DataRepository.sendCommentApi(params) and hands the
 * result to model.handleRequest; the scope is unused.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository
import kotlinx.coroutines.CoroutineScope

class SendCommentRequest (
    private val params: Any,
    private val model: AskDetailsViewModel,
    private val saveSuccess: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call is evaluated first, and handleRequest's block forwards it.data,
        // which may be null, to saveSuccess.
        model.handleRequest(DataRepository.sendCommentApi(params)) {
            saveSuccess(it.data)
        }
    }
}
