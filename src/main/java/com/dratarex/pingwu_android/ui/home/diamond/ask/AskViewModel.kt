/*
 * Loads one page of product questions from DataRepository and publishes it to pageListLiveData for
 * observers. Each call starts its own request.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean

class AskViewModel:BaseViewModel() {
    /**
     * Nothing is loaded on start; loading begins only through getProductAskPageList.
     */
    override fun start() {

    }
    /**
     * Holds the latest page from the success branch, replacing any earlier page rather than adding
     * to it.
     */
    val pageListLiveData  = MutableLiveData<PageResponse<AskEveryoneBean>>()
    /**
     * 查询商品提问列表
     */
    fun getProductAskPageList(pageNo: Int = 1, id: String,content:String = "") {
        launch({
            //请求
            val response = DataRepository.getProductAskPageListApi(pageNo,id,content)
            //请求结果处理
            handleRequest(response, { pageListLiveData.value = it.data
            })
        })
    }
}
