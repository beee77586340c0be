/*
 * Hands the hot-review list response, together with the model's productReviewHotList holder, to
 * the shared AppHelpers.postResponseData helper.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import app.helpers.AppHelpers
import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.ProductReviewHotBean

// 功能：处理商品热度评价列表成功数据。

internal fun CommentModel.handleProductReviewHot(response: ApiResponse<List<ProductReviewHotBean>>) {
    AppHelpers.postResponseData(response, productReviewHotList)
}
