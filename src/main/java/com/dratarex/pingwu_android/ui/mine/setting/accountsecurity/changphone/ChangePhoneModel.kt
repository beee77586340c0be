/*
 * Sends the two phone-check requests for ChangePhoneAty and passes their results back through
 * LiveData. Each method builds a JSON body holding the phone, plus the code for verification, and
 * calls DataRepository inside launch. Through handleRequest, the response's data is cast to
 * Boolean and stored in the LiveData that the activity observes.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.changphone

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class ChangePhoneModel: BaseViewModel() {
    override fun start() {
    }

    var  sendOldPhoneType=MutableLiveData<Boolean>()
    var  checkOldPhoneCode=MutableLiveData<Boolean>()

    /**
     * 校验旧手机号验证码
     */
    fun checkOldPhoneCode(oldPhone:String,code:String){
        val jsonPhone= JSONObject()
        jsonPhone["phone"]=oldPhone
        jsonPhone["code"]=code
        launch {
            val  response= DataRepository.checkOldPhoneCode(jsonPhone)
            handleRequest(response){
                // The cast expects a Boolean in data.
                checkOldPhoneCode.value=it.data as Boolean
            }
        }
    }
    /**
     * 向旧手机号发送验证码
     */
    fun sendOldPhone(oldPhone:String){
        val jsonPhone= JSONObject()
        jsonPhone["phone"]=oldPhone
        launch {
            val  response= DataRepository.sendOldPhone(jsonPhone)
            handleRequest(response){
                sendOldPhoneType.value=it.data as Boolean
            }
        }
    }
}
