/*
 * Ignores the removal response and passes isSHow straight to the callback.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.garlator.lib_base.data.bean.ApiResponse

internal fun handleRemoveReview(
    response: ApiResponse<Any>,
    successCallBack: (Boolean) -> Any,
    isSHow: Boolean,
) {
    successCallBack(isSHow)
}
