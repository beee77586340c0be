/*
 * Passes the Int follow state from a successful follow response to the supplied callback.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse

import kotlinx.coroutines.CoroutineScope

class FollowSuccess(val succeCallback: (Int) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<Int>) {//关注成功回调,传入关注状态

        // The state is forwarded unchanged, with no checks or mapping.
        succeCallback.invoke(response.data)
    }
}
