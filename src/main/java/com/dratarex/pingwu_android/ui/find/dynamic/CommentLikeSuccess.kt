/*
 * Wraps a no-argument callback so it can receive an ApiResponse, which it discards.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse

class CommentLikeSuccess(private val succeCallback: () -> Unit) {

    operator fun invoke(resp: ApiResponse<Any>) {

        succeCallback()
    }
}
