/*
 * Passes the share link string from a successful response to the supplied callback.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse

import kotlinx.coroutines.CoroutineScope

class ShareLinkSuccess(private val shareLinkSuccess: (String) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {//获取分享动态的链接
        // The link is forwarded unchanged, without any validation.
        shareLinkSuccess.invoke(
            response.data
        )
    }
}
