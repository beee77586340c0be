/*
 * Sends the cancellation request and exposes its Boolean outcome as LiveData that CancelAty
 * observes.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class CancelModel: BaseViewModel() {
    var cancelsleType = MutableLiveData<Boolean>()
    fun cancelAccount(pames:Any){
        launch({
            val resp=DataRepository.cancelAccount(pames)
            handleRequest(resp,
                {
                    // The response data is cast to Boolean, so a non-Boolean value throws here.
                    cancelsleType.value=it.data as Boolean }
            )
        })
    }
    override fun start() {
    }
}
