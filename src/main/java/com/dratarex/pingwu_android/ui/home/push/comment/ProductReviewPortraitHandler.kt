package com.dratarex.pingwu_android.ui.home.push.comment

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.ReviewPortraitBean

// 功能：处理用户画像评价列表成功数据。

internal fun CommentModel.handleProductReviewPortrait(response: ApiResponse<List<ReviewPortraitBean>>) {
    // A successful response with null data means no rows, so an empty list is assigned.
    val result = response.data ?: emptyList()
    reviewTipList.value = result
}
