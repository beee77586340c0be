/*
 * A ViewModel that builds brand requests and runs them inside launch and handleRequest through
 * DataRepository. The results are passed on to callbacks supplied by the caller. start does
 * nothing.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.home

import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class BrandHomeModle : BaseViewModel() {
    override fun start() {
    }

    fun collection(
        cancel: Int, id: Any, code: String, groupKey: String = "26",
        succeCallback: () -> Any? = {}
    ) {
        // The four request fields are set by key, and groupKey is "26" unless the caller passes
        // another value.
        var jsonstr = JSONObject()
        jsonstr["groupKey"] = groupKey
        jsonstr["cancel"] = cancel
        jsonstr["id"] = id
        jsonstr["code"] = code
        launch {
            handleRequest(DataRepository.collection(jsonstr), {
                succeCallback()
            })
        }
    }

    fun getBrandInfo(
        id: String, successCallBack: (Any?) -> Any? = {}
    ) {
        launch {
            handleRequest(DataRepository.getBrandInfo(id), {
                // The callback receives only the response's data field, not the whole response.
                successCallBack(it.data)
            })
        }
    }
}
