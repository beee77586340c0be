/*
 * Turns a callback that takes a nullable page of replies into a suspend handler that takes a scope
 * and a response.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.ReplyBean
import kotlinx.coroutines.CoroutineScope

internal class ReplyPageListSuccess(
    private val seccus: (PageResponse<ReplyBean>?) -> Unit,
) {
    suspend fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<PageResponse<ReplyBean>>,
    ) {
        // Passes response.data on unchanged, so the callback receives null when the response
        // carries no page.
        seccus(response.data)
    }
}
