/*
 * Sends the assistant screen's requests through DataRepository inside launch and handleRequest.
 * getAssistant puts each returned page into assistantList for AssistantActivity to observe, and
 * followMe hands its result to a callback.
 */
package com.dratarex.pingwu_android.ui.message

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.message.AssistantBean

class AssistantVM : BaseViewModel() {

    val assistantList = MutableLiveData<PageResponse<AssistantBean>>()

    override fun start() { }

    /**
     * Packs the three arguments into a JSON body. successCallback gets the response's data only
     * from handleRequest's success handler.
     */
    fun followMe(userId: String, follow: Boolean, code: String, successCallback: (data: Int) -> Any = {}) {
        val jsonObject = JSONObject().apply {
            put("userId", userId)
            put("follow", follow)
            put("code", code)
        }
        launch({
            handleRequest(DataRepository.followMe(jsonObject), {
                successCallback(it.data)
            })
        })
    }

    fun getAssistant(currentPage: Int) {
        launch({
            handleRequest(DataRepository.getAssistant(currentPage), {
                // Each reply replaces the LiveData value. Deciding whether a page replaces or
                // extends the shown list is left to the observer, based on currentPage.
                assistantList.value = it.data
            })
        })
    }
}
