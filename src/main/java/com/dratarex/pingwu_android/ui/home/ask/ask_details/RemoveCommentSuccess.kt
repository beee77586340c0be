/*
 * Turns a one-argument callback into a suspend handler that takes a scope and a response.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class RemoveCommentSuccess(
    private val removSucces: (Any?) -> Unit,
) {
    suspend fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<Any>,
    ) {
        // Passes response.data on unchanged, so the callback can receive null.
        removSucces(response.data)
    }
}
