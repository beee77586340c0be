/*
 * Holds report-screen state and runs three repository requests in coroutines: report types into
 * mReportTypeList, role request data into roleRequestBean, and report submission. Each request
 * goes through handleRequest, whose success block publishes the response data or hands it to a
 * caller callback.
 */
package com.dratarex.pingwu_android.ui.report

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.ReportTypeBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean

class ReportViewModel : BaseViewModel() {


    var roleRequestBean = MutableLiveData<RoleRequestBean>()

    val mReportTypeList = MutableLiveData<List<ReportTypeBean>>()

    override fun start() {
    }


    fun getReportType(type: Any) {
        launch {
            handleRequest(DataRepository.getReportType(type)) {
                // Replaces the whole list rather than merging it.
                mReportTypeList.value = it.data
            }
        }
    }

    fun getRoleRequest(successCallback: () -> Any = {}) {
        launch {
            handleRequest(DataRepository.getRoleRequest()) {
                roleRequestBean.value = it.data
                // Runs only after roleRequestBean is set, so the callback can read the new value.
                successCallback()
            }
        }
    }

    // 申请举报
    fun report(params: Any, reportSuccess: (result: Any?) -> Unit = {}) {
        launch {
            handleRequest(DataRepository.saveUserReport(params)) {
                reportSuccess(it.data)
            }
        }

    }
}
