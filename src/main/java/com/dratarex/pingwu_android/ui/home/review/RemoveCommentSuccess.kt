/*
 * Turns a data callback into a suspend success handler that passes only the response's data, which
 * may be null, to removSucces and ignores the scope.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class RemoveCommentSuccess(private val removSucces: (Any?) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<Any>) = removSucces(response.data)
}
