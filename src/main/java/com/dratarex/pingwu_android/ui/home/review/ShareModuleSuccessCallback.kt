/*
 * Adapts a callback that takes a nullable ShareModuleBean to the suspend (scope, response) shape,
 * passing it the response's data.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

import kotlinx.coroutines.CoroutineScope

class ShareModuleSuccessCallback(private val shareModuleSuccess: (ShareModuleBean?) -> Unit) :
    suspend (CoroutineScope, ApiResponse<ShareModuleBean?>) -> Unit {

    override suspend fun invoke(
        coroutineScope: CoroutineScope,
        response: ApiResponse<ShareModuleBean?>
    ) {
        // The data may be null, so the callee must handle a missing share module; the scope is
        // ignored.
        shareModuleSuccess(response.data)
    }
}
