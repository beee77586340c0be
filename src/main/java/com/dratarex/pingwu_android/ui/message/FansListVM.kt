/*
 * Fetches a page of fans into observable LiveData and sends follow requests; each runs a
 * repository call inside launch and passes the response to handleRequest, whose success block
 * updates fansList or calls the caller's callback.
 */
package com.dratarex.pingwu_android.ui.message

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean

class FansListVM : BaseViewModel() {
    val fansList = MutableLiveData<PageResponse<FansGzBean>>()
    fun followMe(
        userId: String,
        follow: Boolean,
        code: String,
        successCallback: (data: Int) -> Any = {}
    ) {
        val json = JSONObject()
        json["userId"] = userId
        json["follow"] = follow
        json["code"] = code
        launch {
            val data = DataRepository.followMe(json)
            handleRequest(data) {
                // Only the response's Int data reaches the caller; the default callback ignores
                // it.
                successCallback(it.data)
            }
        }
    }

    fun getAllFansPage(currentPage: Int) {
        launch {
            val data = DataRepository.getAllFansPage(currentPage)
            handleRequest(data) {
                // Each call replaces the previous page rather than appending to it.
                fansList.value = it.data
            }
        }
    }

    /**
     * Nothing loads here, so getAllFansPage must be called explicitly.
     */
    override fun start() {

    }

}
