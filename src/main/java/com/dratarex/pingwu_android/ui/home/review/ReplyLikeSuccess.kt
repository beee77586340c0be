/*
 * Adapts a no-argument callback into a suspend success handler; the scope, the response and the
 * callback's return value are all ignored.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class ReplyLikeSuccess(private val succeCallback: () -> Any) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<Any>) {
        succeCallback()
    }
}
