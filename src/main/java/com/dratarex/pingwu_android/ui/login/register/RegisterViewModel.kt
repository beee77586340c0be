/*
 * Form state for registration, with a button flag that is true only while all three fields are
 * non-empty.
 */
package com.dratarex.pingwu_android.ui.login.register

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class RegisterViewModel : BaseViewModel() {

    val userName = ObservableField("")
    val userPwd = ObservableField("")
    val userPwdSure = ObservableField("")

    // Enabled while all three inputs hold text
    val loginBtnEnable: ObservableBoolean = object : ObservableBoolean(userName, userPwd, userPwdSure) {
        // Recomputed on each get; listing all three fields as dependencies makes a change to any
        // of them notify the binding.
        override fun get(): Boolean =
            !userName.get().isNullOrEmpty() && !userPwd.get().isNullOrEmpty() && !userPwdSure.get().isNullOrEmpty()
    }

    fun register(successCall: () -> Any = {}) {
        launch {
            // Both passwords are sent as typed, and the callback runs only on success, so a failed
            // request leaves RegisterActivity open.
            handleRequest(DataRepository.register(userName.get()!!, userPwd.get()!!, userPwdSure.get()!!), {
                successCall.invoke()
            })
        }
    }

    override fun start() {
    }
}
