/*
 * Passes the whole response, not just its data, to errors, then always returns true.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.sku.SkuBean

// 功能：处理商品列表错误数据。

internal fun handleSkuListError(
    response: ApiResponse<SkuBean>,
    errors: (Any?) -> Unit
): Boolean {
    errors.invoke(response)
    return true
}
