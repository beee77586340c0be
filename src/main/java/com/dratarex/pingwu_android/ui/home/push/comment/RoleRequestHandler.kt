/*
 * Passes a role-request response and roleRequestBean to AppHelpers.postResponseData, then runs the
 * success callback.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import app.helpers.AppHelpers
import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.RoleRequestBean

internal fun CommentModel.handleRoleRequest(
    response: ApiResponse<RoleRequestBean>,
    succeCallback: () -> Any,
) {
    AppHelpers.postResponseData(response, roleRequestBean)

    // Runs whatever the response holds, once postResponseData has returned.
    succeCallback()

}
