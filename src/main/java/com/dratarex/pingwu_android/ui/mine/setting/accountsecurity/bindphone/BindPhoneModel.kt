/*
 * Drives a phone-binding screen. It sends request bodies through DataRepository and publishes each
 * Boolean result to LiveData that the screen observes.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class BindPhoneModel :BaseViewModel () {


    override fun start() {

    }

    var bindCode = MutableLiveData<Boolean>()

     fun postCodePhone(
        body: Any,
        successCall: () -> Any = {},
    ) {
        launch {
            val resp = DataRepository.postCodePhone(body)
            handleRequest(resp) {
                // The response data must be a non-null Boolean, and successCall runs only after
                // bindCode holds it.
                bindCode.value = it.data!! as Boolean
                successCall()
            }
        }
    }


    var sendNewCode = MutableLiveData<Boolean>()

    fun sendNewPhone(phone:String){
        // The request body is a JSON object with a single "phone" key.
        val jsonPhone=JSONObject()
        jsonPhone["phone"]=phone
        launch {
            val resp = DataRepository.sendNewPhone(jsonPhone)
            handleRequest(resp) {
                // There is no callback here, so the result reaches callers only through
                // sendNewCode.
                sendNewCode.value = it.data as Boolean
            }
        }
    }
}
