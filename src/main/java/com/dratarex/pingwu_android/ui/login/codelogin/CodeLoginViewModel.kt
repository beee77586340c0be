/*
 * Drives a phone-code login screen. The phone field enables the code button, postCodePhone
 * requests a code and reports the result through isgetCode, and postThreeLogin signs the user in.
 * Sign-in stores the user, token and signature locally, starts the IM login with them and
 * publishes the user app-wide.
 */
package com.dratarex.pingwu_android.ui.login.codelogin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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

class CodeLoginViewModel : BaseViewModel() {

    val userPhone = ObservableField("")

    var user: MutableLiveData<User> = MutableLiveData()
    var isgetCode: MutableLiveData<Boolean> = MutableLiveData()


    // Enabled while the trimmed phone number is not empty
    var codeBtnEnable: ObservableBoolean = object : ObservableBoolean(userPhone) {

        // Computed on each read; passing userPhone to the constructor makes bound views re-read it
        // when the phone text changes.
        override fun get(): Boolean = !userPhone.get()?.trim().isNullOrEmpty()
    }

    fun postCodePhone(body: Any, successCall: () -> Any = {}) {
        launch {
            handleRequest(DataRepository.postCodePhone(body), {
                // The success handler sets the flag from the response data, then runs the caller's
                // callback.
                isgetCode.value = it.data!! as Boolean
                successCall.invoke()
            })
        }
    }
    fun postThreeLogin(body: Any) {
        launch {
            handleRequest(DataRepository.postThreeLogin(body), {
                user.value = it.data
                CommonMkv.setAlias(it.data)
                CommonMkv.saveUser(it.data)
                CommonMkv.saveToken(it.data!!.token)
                CommonMkv.saveUserSig(it.data!!.userSig)
                ImLoginHelper.loginIm(it.data!!.id, it.data!!.userSig, object : RequestCallback<Boolean?>() {
                    override fun onSuccess(data: Boolean?) {
                    }

                    override fun onError(errCode: Int, errMsg: String?) {

                    }
                })
                // Setting the app-wide userEvent lets other observers react to the new login.
                App.appViewModel.userEvent.value = it.data

            })
        }
    }


    override fun start() {
    }
}
