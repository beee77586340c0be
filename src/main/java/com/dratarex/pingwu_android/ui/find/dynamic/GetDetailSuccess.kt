/*
 * Passes a detail response's FindListBean data to a callback typed Any?, which the receiver must
 * cast back.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.find.FindListBean

class GetDetailSuccess(private val successCallBack: (Any?) -> Unit) {

    operator fun invoke(response: ApiResponse<FindListBean>) {

        successCallBack(response.data)
    }
}
