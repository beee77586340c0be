/*
 * Pushes a successful reply page into the view model's reply page LiveData, so observers of that
 * LiveData are notified.
 */
package com.dratarex.pingwu_android.ui.find.article

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.ReplyBean

import kotlinx.coroutines.CoroutineScope

class DynamicReplyPageListSuccess(val viewModel: ArticleDetailsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<PageResponse<ReplyBean>>) {

        (viewModel.replyPageListLiveData as MutableLiveData<PageResponse<ReplyBean>>).value = response.data

    }

}
