/*
 * Holds the login form and performs the password login. On success it stores the user, its token
 * and its user signature, and starts the IM login with the user's id and signature. It then
 * publishes the user to the app-wide userEvent and finally runs the caller's callback.
 */
package com.dratarex.pingwu_android.ui.login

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

class LoginViewModel : BaseViewModel() {

    val userName = ObservableField("")
    val userPwd = ObservableField("")

    /**
     * Set only after a successful login; LoginActivity closes when it turns non-null.
     */
    var user: MutableLiveData<User> = MutableLiveData()

    // Enabled while both inputs hold text
    val loginBtnEnable: ObservableBoolean = object : ObservableBoolean(userName, userPwd) {
        // Listing both fields as dependencies makes this notify whenever either changes, and the
        // value is recomputed in get each time it is read.
        override fun get(): Boolean = !userName.get().isNullOrEmpty() && !userPwd.get().isNullOrEmpty()
    }

    //账号密码登录
    fun login(successCall: () -> Any = {}) {
        launch {
            // The !! holds while the fields keep their initial "" and are never set to null.
            handleRequest(DataRepository.login(userName.get()!!, userPwd.get()!!), {
                user.value = it.data
                CommonMkv.setAlias(it.data!!)
                CommonMkv.saveUser(it.data)
                CommonMkv.saveToken(it.data!!.token)
                CommonMkv.saveUserSig(it.data!!.userSig)
                // The IM login's outcome is ignored, and the steps after it do not wait for it to
                // finish.
                ImLoginHelper.loginIm(it.data!!.id, it.data!!.userSig, object : RequestCallback<Boolean?>() {
                    override fun onSuccess(data: Boolean?) {
                    }

                    override fun onError(errCode: Int, errMsg: String?) {
                    }
                })
                App.appViewModel.userEvent.value = it.data
                successCall.invoke()
            })
        }
    }

    override fun start() {
    }
}
