/*
 * Suspend task that saves an ask answer through DataRepository.saveAskAnswer(params) and hands the
 * result to model.handleRequest; the scope is never used.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository
import kotlinx.coroutines.CoroutineScope

class SaveAskAnswerRequest (
    private val params: Any,
    private val model: AskDetailsViewModel,
    private val saveSuccess: (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call runs first as the argument; handleRequest's block then passes
        // it.data, possibly null, to saveSuccess.
        model.handleRequest(DataRepository.saveAskAnswer(params)) {
            saveSuccess(it.data)
        }
    }
}
