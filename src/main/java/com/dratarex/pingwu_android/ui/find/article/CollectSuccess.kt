/*
 * Runs the supplied callback when a collect request succeeds, ignoring the response body.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse

import kotlinx.coroutines.CoroutineScope

class CollectSuccess(val succeCallback: () -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<Any>) {//收藏成功回调

        succeCallback.invoke()
    }
}
