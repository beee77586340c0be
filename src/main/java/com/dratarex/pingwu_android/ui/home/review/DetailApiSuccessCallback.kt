/*
 * Adapts a callback that takes one nullable value to the suspend (scope, response) shape, passing
 * it the response's product review data.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean

import kotlinx.coroutines.CoroutineScope

class DetailApiSuccessCallback(private val successCallBack: (Any?) -> Any?) :
    suspend (CoroutineScope, ApiResponse<ProductReviewBean>) -> Unit {

    override suspend fun invoke(
        coroutineScope: CoroutineScope,
        response: ApiResponse<ProductReviewBean>
    ) {
        // The data arrives typed as Any?, so the callee must cast it back to ProductReviewBean;
        // the scope is ignored.
        successCallBack(response.data)
    }
}
