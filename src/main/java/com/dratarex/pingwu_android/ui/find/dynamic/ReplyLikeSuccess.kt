package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 心动点赞或者取消成功
 */
fun DynamicDetailsViewModel.replyLikeSuccess(succeCallback: () -> Any): (suspend CoroutineScope.(ApiResponse<Any>) -> Unit) =
    {
        succeCallback()
    }
