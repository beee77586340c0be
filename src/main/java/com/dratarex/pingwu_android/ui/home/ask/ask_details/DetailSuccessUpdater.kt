/*
 * Forwards the AskEveryoneBean from a detail response to a callback that takes Any?.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import kotlinx.coroutines.CoroutineScope

internal class DetailSuccessUpdater(
    private val successCallBack: (Any?) -> Unit,
) {
    suspend fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<AskEveryoneBean>,
    ) {
        // The callback receives response.data unchanged, so it must handle null.
        successCallBack(response.data)
    }
}
