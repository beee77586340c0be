/*
 * Writes each page of replies from a response into the view model's reply page LiveData, so
 * observers of that LiveData receive every loaded page.
 */
package com.dratarex.pingwu_android.ui.home.review

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.ReplyBean

import kotlinx.coroutines.CoroutineScope

class DynamicReplyPageListSuccessCallback(val viewModel: ReviewChildDetailsViewModel) :
    suspend (CoroutineScope, ApiResponse<PageResponse<ReplyBean>>) -> Unit {

    /**
     * The exposed LiveData is cast to MutableLiveData so it can be set, and the cast throws if the
     * field is not mutable. Setting value must happen on the main thread, and null data sets the
     * observed value to null.
     */
    override suspend fun invoke(
        coroutineScope: CoroutineScope,
        response: ApiResponse<PageResponse<ReplyBean>>
    ) {
        (viewModel.replyPageListLiveData as MutableLiveData<PageResponse<ReplyBean>?>).value = response.data
    }
}
