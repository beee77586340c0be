/*
 * Turns a no-argument callback into a suspend handler that takes a scope and a response.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class LikeSuccess(private val succeCallback: () -> Unit) {
    suspend fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<Any>,
    ) {
        // Runs on every invoke; the response is never read.
        succeCallback()
    }
}
