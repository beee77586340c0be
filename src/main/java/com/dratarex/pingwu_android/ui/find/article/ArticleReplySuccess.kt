/*
 * Publishes a successful page of replies into the view model's reply page LiveData, so observers
 * of that LiveData receive the new page.
 */
package com.dratarex.pingwu_android.ui.find.article

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.ReplyBean

import kotlinx.coroutines.CoroutineScope

class ArticleReplySuccess(val viewModel: ArticleDetailsViewModel) {

    /**
     * 获取评论
     */
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<PageResponse<ReplyBean>>) {
        //执行回调
        (viewModel.replyPageListLiveData as MutableLiveData<PageResponse<ReplyBean>>).value = response.data
    }
}
