/*
 * Loads pages of media items through DataRepository inside launch coroutines and publishes each
 * page that handleRequest accepts to a LiveData for the UI to observe. It also sends a review
 * request for a single media id.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.MediasBean

class VideoIntroductionViewModel : BaseViewModel() {

    /**
     * Holds only the most recently fetched page; each successful fetch replaces it rather than
     * appending.
     */
    val pageListLiveData = MutableLiveData<PageResponse<MediasBean>>()

    override fun start() {}

    /**
     * The arguments go straight to the repository call; without arguments it requests page 0 with
     * an empty id and type 3.
     */
    fun fetchPageList(pageNo: Int = 0, id: String = "",type: Int = 3) {
        launch {
            val response = DataRepository.getClassMediasPageListApi(pageNo,id,type)
            handleRequest(response, {
                pageListLiveData.value = it.data
            })
        }
    }

    /**
     * Passes the id to the repository; the response goes through handleRequest, whose success
     * handler here is empty.
     */
    fun setProductMediasReview(id: String, successCallBack: () -> Any={}) {
        launch {
            val response = DataRepository.setProductMediasReviewApi(id)
            handleRequest(response, {
            })
        }
    }


}
