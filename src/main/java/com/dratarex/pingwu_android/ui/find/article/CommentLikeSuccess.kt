/*
 * Runs the supplied callback when a comment like succeeds, ignoring the response body.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.data.bean.ApiResponse

import kotlinx.coroutines.CoroutineScope

class CommentLikeSuccess(val succeCallback: () -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<Any>) {//评论点赞成功回调

        succeCallback.invoke()
    }
}
