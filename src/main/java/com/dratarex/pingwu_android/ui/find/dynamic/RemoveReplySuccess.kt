/*
 * Builds the handler used after a reply is deleted, passing the response's data field on to
 * removSucces.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

fun DynamicDetailsViewModel.removeReplySuccess(removSucces: (comment: Any?) -> Unit): (suspend CoroutineScope.(ApiResponse<Any>) -> Unit) =
    {
        removSucces(it.data)
    }
