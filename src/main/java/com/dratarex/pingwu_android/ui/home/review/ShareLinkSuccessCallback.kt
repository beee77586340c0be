/*
 * Adapts a String callback to the suspend (scope, response) shape, so a successful String response
 * reaches it directly.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.data.bean.ApiResponse

import kotlinx.coroutines.CoroutineScope

class ShareLinkSuccessCallback(private val shareLinkSuccess: (String) -> Unit) :
    suspend (CoroutineScope, ApiResponse<String>) -> Unit {

    /**
     * Passes the response data through unchanged and ignores the scope.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope, response: ApiResponse<String>) {
        shareLinkSuccess(response.data)
    }
}
