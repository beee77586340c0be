/*
 * Fetches paged dynamic entries and their year values for a brand, optionally narrowed to a
 * product, and exposes them as LiveData. Each fetch runs in launch, hands the repository response
 * to handleRequest, and its success block posts the payload into one LiveData. The two fetches
 * share no state and need no call order.
 */
package com.dratarex.pingwu_android.ui.home.diamond.news

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.brand.DyListBean

class NewsViewModel : BaseViewModel() {


    /**
     * Filled by getYeas through AppHelpers.postResponseData.
     */
    var timeList = MutableLiveData<List<String>>()

    /**
     * Filled by getDyzis with the page chosen by pageNo and pushTime.
     */
    var dataList = MutableLiveData<DyListBean>()

    fun getDyzis(pageNo: Int, pushTime: String, brandId: String, productId: String = "") {
        launch {
            val response = DataRepository.getDynamic(pageNo, pushTime, brandId, productId)
            handleRequest(response) {
                AppHelpers.postResponseData(it, dataList)
            }
        }
    }


    fun getYeas(brandId: String, productId: String = "") {
        launch {
            val response = DataRepository.getDynamicYear(brandId, productId)
            handleRequest(response) {
                AppHelpers.postResponseData(it, timeList)
            }
        }
    }


    override fun start() {

    }
}
