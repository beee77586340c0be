/*
 * Stores the page carried by a comment-list response in the view model's commentPageListLiveData,
 * overwriting whatever page it held before.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.CommentBean

class GetCommentPageListSuccess(private val viewModel: DynamicDetailsViewModel) {

    operator fun invoke(response: ApiResponse<PageResponse<CommentBean>>) {

        viewModel.commentPageListLiveData.value = (response.data)

    }
}
