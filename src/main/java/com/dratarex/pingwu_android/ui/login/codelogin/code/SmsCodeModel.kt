/*
 * ViewModel for SMS code login. postCodePhone requests a code and publishes the returned boolean
 * to isgetCode. postLoginPhone logs in, publishes and stores the user, token and signature, starts
 * IM login, then broadcasts the user app-wide. Each method runs its repository call in launch,
 * updates state in the handleRequest block, then calls successCall.
 */
package com.dratarex.pingwu_android.ui.login.codelogin.code

import androidx.lifecycle.MutableLiveData
import app.chat.ImLoginHelper
import app.im.callback.RequestCallback
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv

class SmsCodeModel : BaseViewModel() {
    override fun start() {}

    var isgetCode = MutableLiveData<Boolean>()
    var user = MutableLiveData<User>()

    fun postCodePhone(body: Any, successCall: () -> Any = {}) {
        launch {
            handleRequest(DataRepository.postCodePhone(body)) {
                // Observers of isgetCode receive the value before successCall runs.
                isgetCode.value = it.data as Boolean
                successCall.invoke()
            }
        }
    }
    fun postLoginPhone(body: Any, successCall: () -> Any = {}) {
        launch {
            handleRequest(DataRepository.postLoginPhone(body)) {
                user.value = it.data
                // The !! assertion lets the following lines use it.data without further null
                // checks.
                CommonMkv.setAlias(it.data!!)
                CommonMkv.saveUser(it.data)
                CommonMkv.saveToken(it.data.token)
                CommonMkv.saveUserSig(it.data.userSig)
                // IM login runs asynchronously with empty callbacks, so its result does not affect
                // the broadcast or successCall below.
                ImLoginHelper.loginIm(it.data.id, it.data.userSig, object : RequestCallback<Boolean?>() {
                    override fun onSuccess(data: Boolean?) {
                        // 登录成功
                    }
                    override fun onError(errCode: Int, errMsg: String?) {
                        // 登录失败
                    }
                } )
                App.appViewModel.userEvent.value = it.data
                successCall.invoke()
            }
        }
    }
}
