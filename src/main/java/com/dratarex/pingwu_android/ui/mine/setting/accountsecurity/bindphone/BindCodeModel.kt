/*
 * Backs the phone binding and phone change screens. Each public method builds a request body,
 * sends it through DataRepository and hands the response to handleRequest, whose success lambda
 * posts the server's data into one of the LiveData fields for the UI to observe. bindPhone also
 * stores the returned user locally and broadcasts it app-wide. No call order is enforced here; the
 * screens decide the sequence.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.google.gson.Gson
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv

class BindCodeModel:BaseViewModel() {

    /**
     * sendNewCode, checkNewPhoneCode and changePhone each hold the Boolean data returned by the
     * method of the matching name.
     */
    var sendNewCode = MutableLiveData<Boolean>()
    var checkNewPhoneCode = MutableLiveData<Boolean>()
    var changePhone = MutableLiveData<Boolean>()
    var bindPhone = MutableLiveData<User>()
    /**
     * bindPhoneType is only ever set to true, when bindPhone fails with code 502; bindisCode is
     * filled by postCodePhone.
     */
    var bindPhoneType=MutableLiveData<Boolean>()
    var bindisCode=MutableLiveData<Boolean>()
    override fun start() {


    }

    /**
     * 绑定手机号码
     */
    fun bindPhone(phone: String, code: String, msgType: String="bindPhone") {
        val data = JSONObject()
        data.put("phone", phone)
        data.put("code", code)
        data.put("msgType", msgType)
        launch {
            val baseResponse= DataRepository.bindPhone(data)
            handleRequest(baseResponse,{
                // The response data is turned back into JSON text so Gson can build a User from
                // it.
                val user= Gson().fromJson(toJson(it.data), User::class.java)
                bindPhone.value=user
                // The page LiveData is set first, then alias, user and token are stored, and only
                // then is the global userEvent updated.
                CommonMkv.setAlias(user)//绑定别名
                CommonMkv.saveUser(user)
                CommonMkv.saveToken(user.token)
                //发送用户信息到事件中心
                App.appViewModel.userEvent.value=user

            },{
                // 返回码 502 时通知页面
                if(it.code == 502){
                    bindPhoneType.value=true
                }
                // Other error codes leave bindPhoneType unchanged; false is returned for every
                // error.
                return@handleRequest false

            })
        }
    }

    /***
     *  重新绑定手机号码
     */
    fun changePhone(oldPhone: String, newPhone: String){
        val data = JSONObject()
        data.put("oldPhone",oldPhone)
        data.put("newPhone",newPhone)
        launch {
            val baseResponse= DataRepository.changePhone(data)
            handleRequest(baseResponse,{
                changePhone.value=it.data as Boolean
            })
        }
    }


    /***
     * 验证新手机号码接口
     */

    fun checkNewPhoneCode(phone: String, code: String){
        val data = JSONObject()
        data.put("phone",phone)
        data.put("code",code)
        launch {
            val baseResponse= DataRepository.checkNewPhoneCode(data)
            handleRequest(baseResponse,{
                checkNewPhoneCode.value=it.data as Boolean
            })
        }

    }

    /**
     *修改手机号码单独的验证码接口
     */
    fun postCodePhone(body: Any,successCall:()->Any={}){
        launch {
            val baseResponse= DataRepository.postCodePhone(body)
            handleRequest(baseResponse,{
                // A null data value throws at !! before bindisCode is set or successCall runs.
                bindisCode.value=it.data!! as Boolean
                successCall()
            })
        }

    }


    /**
     * 发送新手机
     */
    fun sendNewPhone(phone: String){
        // Unlike postCodePhone, the body is built here from the phone alone.
        val data = JSONObject()
        data.put("phone",phone)
        launch { 
            val baseResponse= DataRepository.sendNewPhone(data)
            handleRequest(baseResponse,{
                sendNewCode.value=it.data as Boolean
            })
        }
    }

}
