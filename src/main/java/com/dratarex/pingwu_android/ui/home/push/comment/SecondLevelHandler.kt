/*
 * Sends a second-level list response to AppHelpers.postResponseData with CommentModel's
 * secondLevelList as target, as handleRoleRequest does for roleRequestBean.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import app.helpers.AppHelpers
import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.SecondLevelBean

internal fun CommentModel.handleSecondLevel(response: ApiResponse<List<SecondLevelBean>>) {
    AppHelpers.postResponseData(response, secondLevelList)
}
