/*
 * Stores the whole publish response, not just its data, into pushTypes.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.garlator.lib_base.data.bean.ApiResponse

internal fun CommentModel.handlePublishBehavior(response: ApiResponse<Any>) {
    pushTypes.value = response

}
