/*
 * Adapts a suspend handler taking a scope and an ApiResponse into a one-argument callback that
 * receives only response.data.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class RemoveReplyCallback(
    private val onSuccess: (Any?) -> Unit
) : suspend (CoroutineScope, ApiResponse<Any?>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<Any?>) {
        // The scope is unused; data may be null and is passed through unchanged.
        onSuccess(response.data)
    }
}
