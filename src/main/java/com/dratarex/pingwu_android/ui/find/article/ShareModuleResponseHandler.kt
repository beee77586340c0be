/*
 * Forwards the ShareModuleBean data of each response given to handle into shareModuleSuccess. A
 * null data field passes through unchanged, and nothing else in the response is read.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

internal class ShareModuleResponseHandler(
    private val shareModuleSuccess: (ShareModuleBean?) -> Unit
) {
    suspend fun handle(response: ApiResponse<ShareModuleBean>) {
        shareModuleSuccess(response.data)
    }
}
