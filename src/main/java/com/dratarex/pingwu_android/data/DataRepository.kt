package com.dratarex.pingwu_android.data

import com.dratarex.pingwu_android.data.http.Api
import com.garlator.lib_base.http.RetrofitManager

/**
 * The one way to the backend: every Api call, on the service that RetrofitManager builds (which
 * sends the logged-in user's token with each request).
 */
object DataRepository : Api by RetrofitManager.getService(Api::class.java) {

    //添加动态评论
    suspend fun sendComment(params: Any) = sendCommentApi(params)

    //动态回复点赞
    suspend fun replyLike(params: Any) = replyLik(params)
}
