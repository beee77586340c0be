/*
 * Builds the handler used after a publish is deleted; it ignores the ApiResponse and only invokes
 * succeCallback.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

fun DynamicDetailsViewModel.removePublishSuccess(succeCallback: () -> Any): (suspend CoroutineScope.(ApiResponse<Any>) -> Unit) =
    {
        succeCallback()
    }
