/*
 * Passes only response.data, which may be null, to successCallBack; the response's other fields
 * are dropped.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.sku.SkuBean

// 功能：处理商品列表成功数据。

internal fun handleSkuListSuccess(
    response: ApiResponse<SkuBean>,
    successCallBack: (Any?) -> Unit
) {
    successCallBack.invoke(response.data)
}
