/*
 * Copies the list carried by a recent-review response into CommentModel's recentReviewList.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel

internal fun CommentModel.handleRecentReview(response: ApiResponse<ArrayList<ProduLevel>>) {
    // Throws NullPointerException when the response's data is null.
    recentReviewList.value = response.data!!
}
