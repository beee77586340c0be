/*
 * Fetches one page of a product's media list and publishes the response's data to
 * pageListLiveData, which the fragment observes; start does nothing.
 */
package com.dratarex.pingwu_android.ui.home.media.video

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.MediasBean

class OfficialVideoViewModel : BaseViewModel() {
    override fun start() {

    }
    val pageListLiveData: MutableLiveData<PageResponse<MediasBean>> = MutableLiveData<PageResponse<MediasBean>>()

    /**
     * 获取产品媒体列表数据
     */
    fun getProductMedias(pageNo: Int = 0, productId: String, type: String) {
        launch({
            handleRequest(
                DataRepository.getProductMediasApi(
                    pageNo = pageNo,
                    productId = productId,
                    type = type
                ), {
                    // Each page replaces the previous value, so observers receive one page at a
                    // time rather than a growing list, and the merging is left to the fragment.
                    pageListLiveData.value = it.data
                })
        })
    }
}
