/*
 * Loads one page of a product's media from DataRepository inside launch and, through
 * handleRequest, publishes that page on pageListLiveData, which UserPhotoFragment observes.
 */
package com.dratarex.pingwu_android.ui.home.media.photo

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.MediasBean

class OfficialPhotoViewModel : BaseViewModel() {
    /**
     * Holds only the most recent page response; each successful call replaces it, so observers
     * receive pages one at a time rather than a combined list.
     */
    val pageListLiveData = MutableLiveData<PageResponse<MediasBean>>()
    fun getProductMedias(pageNo: Int = 0, productId: String,type: String) {
        launch {
            val result =
                DataRepository.getProductMediasApi(
                    pageNo,
                    productId,type
                )
            handleRequest(
                result,
                { pageListLiveData.value = it.data })
        }
    }

    override fun start() {
    }

}
