/*
 * Backs the cancellation screen with two requests. Each one is launched as a coroutine through
 * DataRepository and passed to handleRequest, whose success block casts the response data to
 * Boolean and posts it to one of two LiveData fields that the activity observes.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class CancelPhoneModel : BaseViewModel() {

    var cancleCode = MutableLiveData<Boolean>()
    var cancleIsType = MutableLiveData<Boolean>()

    /**
     * 注销账号
     */
    fun cancelAccount(pams: Any) {
        launch {
            val rsp = DataRepository.cancelAccount(pams)
            handleRequest(rsp) {
                cancleIsType.value = it.data as Boolean
            }
        }
    }

    fun sendCancelCode(pams: Any) {
        launch {
            val rsp = DataRepository.sendCancelCode(pams)
            handleRequest(rsp) {
                cancleCode.value = it.data as Boolean
            }
        }
    }

    /**
     * start has no work to do here.
     */
    override fun start() {

    }

}
