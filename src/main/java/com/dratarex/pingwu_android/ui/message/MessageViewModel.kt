/*
 * Loads message-screen data through DataRepository inside launch blocks and passes each response
 * to handleRequest. Its lambda either stores the response's data in a LiveData field or calls a
 * callback supplied by the caller. Views observe messageNumberInfo and recommendFans, while
 * changeMessageRead and followMe report back only through their callbacks.
 */
package com.dratarex.pingwu_android.ui.message

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.UserBean
import com.dratarex.pingwu_android.entity.im.MessageNumberInfo

class MessageViewModel : BaseViewModel() {
    val messageNumberInfo = MutableLiveData<MessageNumberInfo>()
    val recommendFans = MutableLiveData<List<UserBean>>()

    /**
     * start is empty, so nothing loads until the screen calls these methods itself.
     */
    override fun start() {

    }

    fun getRecommendFans() {
        launch({
            val response = DataRepository.getRecommendFans()
            handleRequest(response, {
                recommendFans.value = it.data
            })
        })
    }

    fun changeMessageRead(type: Int? = null, successCallback: () -> Any = {}) {
        val param = JSONObject()
        // With type null the request body stays an empty JSONObject, because the key is added only
        // when type is given.
        type?.let {
            param["type"] = it
        }

        launch({
            val response = DataRepository.changeRead(param)
            handleRequest(response, {
                successCallback()
            })
        })
    }

    fun followMe(
        userId: String, follow: Boolean, code: String,
        successCallback: (Int) -> Any = {}
    ) {
        // All three values always go into the request body. successCallback receives the
        // response's Int data unchanged.
        val json = JSONObject()
        json["userId"] = userId
        json["follow"] = follow
        json["code"] = code
        launch({
            val response = DataRepository.followMe(json)
            handleRequest(response, {
                successCallback(it.data)
            })
        })
    }


    fun getMessageNumInfo() {
        launch({
            val response = DataRepository.getMessageNumber()
            handleRequest(response, {
                messageNumberInfo.value = it.data
            })
        })
    }
}
