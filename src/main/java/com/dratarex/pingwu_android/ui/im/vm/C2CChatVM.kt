/*
 * Fetches two per-user counts from DataRepository in coroutines started by launch, and hands each
 * count to a caller-supplied callback from the block passed to handleRequest.
 */
package com.dratarex.pingwu_android.ui.im.vm

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class C2CChatVM : BaseViewModel() {


    /**
     * The default callback does nothing, so a call without one still makes the request but
     * discards the count.
     */
    fun getSuccessSurplusNum(userId:String,successCallback:(Int)-> Any={}) = launch {
        val response = DataRepository.getSuccessSurplusNum(userId)
        handleRequest(response) { successCallback.invoke(it.data) }

    }

    fun getSurplusMessageNum(userId:String,successCallback:(Int)-> Any={}) = launch {
        val response = DataRepository.getSurplusMessageNum(userId)
        handleRequest(response) { successCallback.invoke(it.data) }

    }



    override fun start() {}


}
