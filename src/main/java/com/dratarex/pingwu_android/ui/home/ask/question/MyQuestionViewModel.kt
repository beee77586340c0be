/*
 * Starts repository requests in coroutines and passes results to caller callbacks through
 * handleRequest's success lambda.
 */
package com.dratarex.pingwu_android.ui.home.ask.question

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class MyQuestionViewModel : BaseViewModel() {
    //内容提交
    fun saveAsk(params: Any, saveSuccess: (() -> Any) = {}) {
        // saveSuccess defaults to an empty lambda, so callers may omit it.
        launch {
            val bean = DataRepository.saveAskApi(params)
            handleRequest(bean) {
                saveSuccess()
            }
        }
    }
    override fun start() {

    }
    fun getProductInfo(id:String,successCallBack: (Any?) -> Any? = {}){
        launch {
            val response = DataRepository.getProductInfoApi(id)
            handleRequest(response) {
                // Only the response's data is forwarded, and the callback accepts null.
                successCallBack(it.data)
            }
        }
    }
}
