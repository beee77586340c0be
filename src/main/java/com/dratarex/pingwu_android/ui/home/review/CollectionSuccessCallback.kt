/*
 * Adapts a zero-argument callback to the suspend (scope, response) shape, running it on every call
 * and ignoring both arguments.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class CollectionSuccessCallback(val succeCallback: () -> Any?) :
    suspend (CoroutineScope, ApiResponse<Any?>) -> Unit {

    override suspend fun invoke(p1: CoroutineScope, p2: ApiResponse<Any?>) {
        succeCallback()
    }
}
