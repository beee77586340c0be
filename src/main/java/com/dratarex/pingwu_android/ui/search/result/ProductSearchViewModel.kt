/*
 * Fetches product search results from DataRepository inside launch and publishes them through
 * productDataList for observers; searchQuery forwards its arguments unchanged, and handleRequest
 * hands the response to a callback that logs and posts it.
 */
package com.dratarex.pingwu_android.ui.search.result

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.search.SearchResultBean

class ProductSearchViewModel : BaseViewModel() {

    /**
     * 搜索结果列表
     */
    var productDataList = MutableLiveData<SearchResultBean>()

    /**
     * Left empty, so nothing loads until searchQuery is called.
     */
    override fun start() {

    }

    /**
     * Each filter defaults to an empty string and the page to 1.
     */
    fun searchQuery(keyword : String = "", groupKey : String = "", currentPage : Int = 1, timeCode : String = "", sort : String = "", classification : String = "", brand : String = ""){
        launch({
            val respo = DataRepository.searchQuery(keyword, groupKey, currentPage, timeCode, sort, classification, brand)
            handleRequest(respo, {
                // Logs the response data as JSON before posting it.
                Log.i("===","000000${it.data.toJson()}")
                AppHelpers.postResponseData(it,productDataList)
            })
        })
    }
}
