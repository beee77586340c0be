/*
 * Turns a no-argument callback into a suspend handler that takes a scope and a response.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class CommentLikeSucceeded(
    private val succeCallback: () -> Unit,
) {
    suspend fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<Any>,
    ) {
        // Called once per invoke, whatever the response holds.
        succeCallback()
    }
}
