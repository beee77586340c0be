/*
 * Publishes a page of comments from an API response into the view model's commentPageListLiveData,
 * so whatever observes that LiveData receives the new page.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.CommentBean
import kotlinx.coroutines.CoroutineScope

internal class AskAnswerPageUpdater(
    private val viewModel: AskDetailsViewModel,
) {
    /**
     * The assignment uses LiveData's setValue, which must run on the main thread; the cast works
     * only while commentPageListLiveData is a MutableLiveData, and a null response.data is
     * published as null.
     */
    suspend fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<PageResponse<CommentBean>>,
    ) {
        (viewModel.commentPageListLiveData as MutableLiveData<PageResponse<CommentBean>>).value = response.data
    }
}
