/*
 * Runs the answer screen's two repository requests in coroutines through launch. Only the data of
 * a response that handleRequest treats as successful reaches the caller's callback. No error
 * callback is passed.
 */
package com.dratarex.pingwu_android.ui.home.ask.answer

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class MyAnswerViewModel : BaseViewModel() {
    override fun start() {

    }

    /**
     * The callback defaults to a no-op, and its return value is ignored.
     */
    fun getProductInfo(id: String, successCallBack: (Any?) -> Any? = {}) {
        launch({
            val response = DataRepository.getProductInfoApi(id)
            handleRequest(response, {
                successCallBack(it.data)
            })
        })
    }

    fun sendComment(params: Any, saveSuccess: (Any?) -> Any? = {}) {
        launch({
            val response = DataRepository.sendCommentApi(params)
            handleRequest(response, {
                saveSuccess(it.data)
            })
        })
    }
}
