/*
 * Suspend handler with the same shape as RemoveReplyCallback that ignores its scope and response
 * and just calls onSuccess.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class ReplyLikeCallback (
    private val onSuccess: () -> Any?
) : suspend (CoroutineScope, ApiResponse<Any?>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<Any?>) {
        // Whatever onSuccess returns is discarded, since invoke returns Unit.
        onSuccess()
    }
}
