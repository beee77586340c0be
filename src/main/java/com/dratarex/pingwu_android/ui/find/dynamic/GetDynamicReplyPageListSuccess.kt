/*
 * Stores the page carried by a reply-list response in the view model's replyPageListLiveData,
 * overwriting whatever page it held before.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.ReplyBean

class GetDynamicReplyPageListSuccess(private val viewModel: DynamicDetailsViewModel) {

    operator fun invoke(response: ApiResponse<PageResponse<ReplyBean>>) {

        viewModel.replyPageListLiveData.value = (response.data)

    }
}
