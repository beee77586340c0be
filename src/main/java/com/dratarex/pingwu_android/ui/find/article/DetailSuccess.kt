/*
 * Forwards the FindListBean detail data from a successful response to the callback.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.find.FindListBean

import kotlinx.coroutines.CoroutineScope

class DetailSuccess(private val successCallBack: (Any?) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<FindListBean>) {//获取动情详情
        // The callback is typed as Any?, so a receiver must cast the data back to FindListBean.
        successCallBack.invoke(
            response.data
        )
    }
}
