/*
 * Runs two repository requests inside launch. getRoleRequest posts its result into the
 * roleRequestBean LiveData and then calls its callback. saveFeedback hands the ApiResponse to its
 * callback without storing it.
 */
package com.dratarex.pingwu_android.ui.mine.feedback

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import app.helpers.AppHelpers

class FeedbackViewModel : BaseViewModel() {
    override fun start() {
    }

    /**
     * Filled by getRoleRequest through AppHelpers.postResponseData before that method's callback
     * runs.
     */
    var roleRequestBean: MutableLiveData<RoleRequestBean> = MutableLiveData()

    fun getRoleRequest(succeCallback: () -> Any = {}) = launch {
        val result = DataRepository.getRoleRequest()
        handleRequest(result) {
            AppHelpers.postResponseData(it, roleRequestBean)
            succeCallback()
        }
    }
    fun saveFeedback(body: Any,succeCallback: (t:  ApiResponse<Any>) -> Any = {}) = launch {
        val result = DataRepository.saveFeedback(body)
        handleRequest(result) {
            succeCallback(it)
        }
    }

}
