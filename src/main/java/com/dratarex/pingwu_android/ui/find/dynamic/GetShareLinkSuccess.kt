/*
 * Unwraps the String data of a share-link response and hands it to the callback.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse

class GetShareLinkSuccess(private val shareLinkSuccess: (String) -> Unit) {
    operator fun invoke(resp: ApiResponse<String>) {
        shareLinkSuccess(resp.data)
    }
}
