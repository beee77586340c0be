/*
 * Forwards a share-module response's ShareModuleBean to a callback declared non-null, unlike the
 * nullable GetShareModuleNoOp type.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class GetShareModuleSuccess(private val shareModuleSuccess: (ShareModuleBean) -> Unit) {
    operator fun invoke(resp: ApiResponse<ShareModuleBean>) {
        shareModuleSuccess(resp.data)
    }
}
