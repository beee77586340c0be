/*
 * Passes the data of every response given to handle straight to removSucces, even when that data
 * is null.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse

internal class RemoveCommentResponseHandler(
    private val removSucces: (Any?) -> Unit
) {
    suspend fun handle(response: ApiResponse<Any>) {
        removSucces(response.data)
    }
}
