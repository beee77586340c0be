/*
 * A view model that runs WeChat sign-in and binding requests in coroutines through DataRepository
 * and posts each result into a MutableLiveData for screens to observe. The calls are independent,
 * so any chaining, such as passing the open id to later calls, is left to the caller. A successful
 * third-party login is also saved to CommonMkv, used to log in to IM and broadcast app-wide.
 */
package com.dratarex.pingwu_android.wxapi

import androidx.lifecycle.MutableLiveData
import app.chat.ImLoginHelper
import app.im.callback.RequestCallback
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.handleRequestStr
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.WxEntrBean

class WxEntModel: BaseViewModel() {

    var user = MutableLiveData<User>()

    var weixinMdes = MutableLiveData<WxEntrBean>()
    var wxUserInfo = MutableLiveData<Any>()
    var wxBindType = MutableLiveData<Boolean>()

    fun getOpenId(appid: String, secret: String, code: String, granttype: String, successCall: () -> Any = {}) {
        launch({
           // The result is stored in weixinMdes before successCall runs, so the callback can read
           // the new value.
           handleRequestStr(DataRepository.getWxOpenId(appid, secret, code, granttype), {
               weixinMdes.value = it
               successCall()
           })
        })
    }

    // successCall is accepted but not invoked here
    fun getWxUserinfo(accessToken: String, openid: String, successCall: () -> Any = {}) {
        launch({
           handleRequestStr(DataRepository.getWxUserinfo(accessToken, openid), {
               wxUserInfo.value = it
           })
        })
    }

    fun postThreeLogin(body: Any, successCall: () -> Any = {}) {
        launch({
           handleRequest(DataRepository.postThreeLogin(body), {
               user.value = it.data
               // The alias, user, token and userSig are all saved from the same response before
               // the IM login below uses its id and userSig.
               CommonMkv.setAlias(it.data)
               CommonMkv.saveUser(it.data)
               CommonMkv.saveToken(it.data.token)
               CommonMkv.saveUserSig(it.data.userSig)
               // Both IM callbacks are empty, so the IM outcome is not reported anywhere here.
               ImLoginHelper.loginIm(it.data.id, it.data.userSig, object : RequestCallback<Boolean>() {
                       override fun onSuccess(data: Boolean?) {
                       }
                       override fun onError(errCode: Int, errMsg: String) {
                       }
               })
               // Setting the shared userEvent lets observers outside this view model react to the
               // login.
               App.appViewModel.userEvent.value = it.data
           })
        })
    }

    fun setOpenBind(pames:Any){
        launch({
            handleRequest(DataRepository.setOpenBind(pames), {
                // The response data is cast to Boolean, so observers of wxBindType receive only
                // that flag.
                wxBindType.value = it.data as Boolean
            })
        })
    }

    override fun start() {

    }
}
