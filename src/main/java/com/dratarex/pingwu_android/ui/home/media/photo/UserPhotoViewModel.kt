/*
 * Holds one page of product media for observers: getProductMedias launches a repository request
 * and puts that page's data into pageListLiveData.
 */
package com.dratarex.pingwu_android.ui.home.media.photo

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.MediasBean

class UserPhotoViewModel : BaseViewModel(){

    val pageListLiveData = MutableLiveData<PageResponse<MediasBean>>()

    /**
     * pageNo defaults to 0, and each call replaces the LiveData value with the new page rather
     * than appending to it.
     */
    fun getProductMedias(pageNo:Int=0,productId:String,type:String) {
        launch {
            handleRequest(DataRepository.getProductMediasApi(pageNo,productId,type)) {
                pageListLiveData.value = it.data
            }
        }
    }

    override fun start() {}

}
