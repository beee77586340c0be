/*
 * Forwards the publish-detail response, with the model's details holder as target, to
 * AppHelpers.postResponseData for delivery.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import app.helpers.AppHelpers
import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.PublishDetailBean

// 功能：处理发布详情成功数据。

internal fun CommentModel.handlePublishDetail(response: ApiResponse<PublishDetailBean>) {
    AppHelpers.postResponseData(response, details)
}
