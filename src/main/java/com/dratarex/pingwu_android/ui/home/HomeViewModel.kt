/*
 * Loads the project title list for the "index" key in a coroutine started by the base launch
 * helper. The request goes through handleRequest, which passes the response's data to the caller's
 * callback.
 */
package com.dratarex.pingwu_android.ui.home

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class HomeViewModel : BaseViewModel() {
    fun getProjectTitleListApi(successCallBack: (data: Any?) -> Unit = {}) {
        launch({
            val data = DataRepository.getProjectTitleList("index")
            handleRequest(data) { successCallBack(it.data) }
        })
    }

    override fun start() {

    }

}
