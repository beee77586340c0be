/*
 * Loads one page of a product's media from DataRepository and publishes its page data to
 * pageListLiveData, which the fragment observes.
 */
package com.dratarex.pingwu_android.ui.home.media.video

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.MediasBean

class UserVideoViewModel : BaseViewModel() {

    val pageListLiveData = MutableLiveData<PageResponse<MediasBean>>()

    fun getProductMedias(pageNo: Int = 0, productId: String, type: String) {
        launch({
            // Only a success callback is given here, so pageListLiveData changes only when a
            // response arrives.
            handleRequest(DataRepository.getProductMediasApi(pageNo, productId, type), {
                pageListLiveData.value = it.data
            })
        })
    }

    override fun start() {}

}
