/*
 * Forwards the publish-tip response, with the model's publishTips holder as target, to
 * AppHelpers.postResponseData.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import app.helpers.AppHelpers
import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.PublishTipBean

// 功能：处理发布提示成功数据。

internal fun CommentModel.handlePublishTip(response: ApiResponse<PublishTipBean>) {
    AppHelpers.postResponseData(response, publishTips)
}
