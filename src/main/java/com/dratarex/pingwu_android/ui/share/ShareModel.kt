/*
 * A view model that reports a share to the server: addShareNum packs id and groupKey into a JSON
 * body and sends it through DataRepository.addShareNum in a launched request.
 */
package com.dratarex.pingwu_android.ui.share

import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class ShareModel : BaseViewModel(){
    override fun start() {

    }
    fun addShareNum(id: String, groupKey: String) {
        val param: JSONObject = JSONObject()
        param["id"]=id
        param["groupKey"]=groupKey
        launch({
            val data = DataRepository.addShareNum(param)
            // The success block is empty, so the reply is not used.
            handleRequest(data) {

            }
        })
    }
}
