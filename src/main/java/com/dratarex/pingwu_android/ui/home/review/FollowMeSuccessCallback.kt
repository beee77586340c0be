/*
 * Adapts a zero-argument callback to a suspend handler for an Int response, running it on every
 * call.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class FollowMeSuccessCallback(val succeCallback: () -> Any?) :
    suspend (CoroutineScope, ApiResponse<Int>) -> Unit {

    /**
     * The Int in the response and the scope are both ignored.
     */
    override suspend fun invoke(p1: CoroutineScope, p2: ApiResponse<Int>) {
        succeCallback()
    }
}
