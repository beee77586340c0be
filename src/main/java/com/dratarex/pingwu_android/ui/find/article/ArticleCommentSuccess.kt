/*
 * Publishes a successful page of comments into the view model's comment page LiveData, so its
 * observers receive the new page.
 */
package com.dratarex.pingwu_android.ui.find.article

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.CommentBean

import kotlinx.coroutines.CoroutineScope

class ArticleCommentSuccess(val viewModel: ArticleDetailsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<PageResponse<CommentBean>>) {
        //执行回调
        (viewModel.commentPageListLiveData as MutableLiveData<PageResponse<CommentBean>>).value = response.data
    }
}
