/*
 * Fetches a brand's dynamic posts page by page, and a list of time strings, from DataRepository,
 * each in a coroutine started by launch. The block passed to handleRequest receives the data, and
 * AppHelpers.postResponseData puts it into dataList or timeList for observers.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.brand.DyListBean

class BrandTrendsModle :BaseViewModel() {

    var timeList: MutableLiveData<List<String>> = MutableLiveData()
    var dataList: MutableLiveData<DyListBean> = MutableLiveData()

    override fun start() {
    }
    /**
     * productId defaults to an empty string, so calls that give only a brand still pass a
     * productId to the repository.
     */
    fun getDyzis(pageNo: Int, pushTime: String,brandId:String,productId:String="") {
        launch {
            val getDynamic = DataRepository.getDynamic(pageNo, pushTime,brandId,productId)
            handleRequest(getDynamic) { data ->
                AppHelpers.postResponseData(data, dataList)
            }
        }
    }

    fun getYeas(brandId:String,productId:String="") {
        launch {
            val getDynamic = DataRepository.getDynamicYear(brandId,productId)
            handleRequest(getDynamic) { data ->
                AppHelpers.postResponseData(data, timeList)
            }

        }
    }
}
