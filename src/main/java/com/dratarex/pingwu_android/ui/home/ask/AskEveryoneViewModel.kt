/*
 * Fetches paged product questions and product details through DataRepository, in coroutines
 * started by launch. Page results are published to pageListLiveData for observers, while details
 * are handed to a callback supplied by the caller.
 */
package com.dratarex.pingwu_android.ui.home.ask

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean

class AskEveryoneViewModel : BaseViewModel() {


    override fun start() {

    }
    val pageListLiveData = MutableLiveData<PageResponse<AskEveryoneBean>>()

    fun getProductAskPageList(
        pageNo: Int = 1, id: String,
        content: String = "",
    ) {
        launch {
            val response = DataRepository.getProductAskPageListApi(pageNo, id, content)
            // Only the block given to handleRequest writes pageListLiveData, and each call
            // replaces the previous page instead of appending to it.
            handleRequest(response) {
                pageListLiveData.value = it.data
            }
        }
    }
    fun getProductInfo(
id: String,
        successCallBack: (bean: Any?) -> Any? = {},
    ) {
        launch {
            val response = DataRepository.getProductInfoApi(id)
            // The default callback does nothing, so without one the fetched data is dropped;
            // whatever the callback returns is ignored.
            handleRequest(response) {
                successCallBack(it.data)
            }
        }
    }
}
