/*
 * Wraps succeCallback and calls it on each handle call, ignoring the response's contents.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse

internal class ReplyLikResponseHandler(
    private val succeCallback: () -> Unit
) {
    suspend fun handle(response: ApiResponse<Any>) {
        succeCallback()
    }
}
