/*
 * Holds the state of the account security screen: start() loads the security info into userFase,
 * and the bind and unbind requests report their result through qqBindType and unBind. Each request
 * runs in launch, calls DataRepository, and writes LiveData only from the success callback passed
 * to handleRequest.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.accountsecurit.AccountSecuritBean

class AccountSecurityModel : BaseViewModel() {

    var userFase = MutableLiveData<AccountSecuritBean>()
    var unBind = MutableLiveData<Boolean>()
    var qqBindType = MutableLiveData<Boolean>()

    /**
     * Loads the security info as soon as BaseViewModel starts this model.
     */
    override fun start() {
        getUserSafe()

    }

    fun getUserSafe() {
        launch {
            val result = DataRepository.getUserSafe()
            handleRequest(result, {
                AppHelpers.postResponseData(it, userFase)
            })
        }
    }

    fun setOpenBind(pames: Any) {
        launch {
            val result = DataRepository.setOpenBind(pames)
            handleRequest(result, {
                // This uses the value setter rather than postValue, so the success callback must
                // run on the main thread.
                qqBindType.value = it.data as Boolean
            })
        }
    }

    fun unBind(pames: Any) {
        launch {
            val result = DataRepository.unBind(pames)
            handleRequest(result, {
                // This publishes the unbind outcome as a Boolean, the same way qqBindType is set.
                unBind.value = it.data as Boolean
            })
        }
    }
}
