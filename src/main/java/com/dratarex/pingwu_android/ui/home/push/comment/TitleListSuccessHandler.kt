/*
 * Passes only response.data, possibly null, to successCallBack, dropping the rest of the response.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.garlator.lib_base.data.bean.ApiResponse

// 功能：处理标题列表成功数据。

internal fun handleTitleListSuccess(
    response: ApiResponse<Any>,
    successCallBack: (Any?) -> Unit
) {
    successCallBack.invoke(response.data)
}
